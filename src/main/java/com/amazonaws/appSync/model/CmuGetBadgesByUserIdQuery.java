/*
 * Defines a GraphQL query for the Apollo runtime that fetches the badges of one user by user id.
 * It holds the variables, builds the request body, and parses the JSON reply into a tree of
 * immutable objects: Data holds GetBadgesByUserId, which holds a list of List entries, each with a
 * BadgeDetail that holds a BadgeImgInfo. Each level keeps a $responseFields array, a Mapper that
 * reads those fields in array order, and a marshaller that writes them back in the same order.
 * parse() reaches the tree through responseFieldMapper(), which starts at Data.Mapper; each Mapper
 * then calls the Mapper of the level below. Every level caches its toString and hashCode after the
 * first call.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.type.CustomType;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Data is both the raw and the wrapped result type, which is why wrapData can return its argument
 * unchanged.
 */
public final class CmuGetBadgesByUserIdQuery implements Query<CmuGetBadgesByUserIdQuery.Data, CmuGetBadgesByUserIdQuery.Data, CmuGetBadgesByUserIdQuery.Variables> {
  /**
   * Constant reported by operationId(); it is the same for every instance of this query, whatever
   * the userId.
   */
  public static final String OPERATION_ID = "a75ea28a4c8d1e590dd118c83fd1c649684e4cb3477ce61dba41cd927fb3ed12";

  /**
   * Minified once, when the class loads. The fields selected here must match the $responseFields
   * arrays of the nested classes, because each Mapper reads only the fields named in its array. A
   * field added here but not to the array and the Mapper is never read into the result objects.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuGetBadgesByUserId($userId: String!) {\n"
        + "  getBadgesByUserId(userId: $userId) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    list {\n"
        + "      __typename\n"
        + "      wear\n"
        + "      displayDateStr\n"
        + "      badgeDetail {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "        description\n"
        + "        badgeImgInfo {\n"
        + "          __typename\n"
        + "          imageURL\n"
        + "          width\n"
        + "          height\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * The returned name matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetBadgesByUserId";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every call to variables() returns the
   * same object.
   */
  private final CmuGetBadgesByUserIdQuery.Variables variables;

  public CmuGetBadgesByUserIdQuery(String userId) {
    // A null userId fails here, before any Variables object is built. The message "userId == null"
    // names the argument that was missing.
    Utils.checkNotNull(userId, "userId == null");
    variables = new CmuGetBadgesByUserIdQuery.Variables(userId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CmuGetBadgesByUserIdQuery.Data wrapData(CmuGetBadgesByUserIdQuery.Data data) {
    return data;
  }

  @Override
  public CmuGetBadgesByUserIdQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuGetBadgesByUserIdQuery.Data> responseFieldMapper() {
    // Returns a fresh Data.Mapper on each call. That mapper builds its own child mappers, down to
    // BadgeImgInfo.Mapper, as it is created.
    return new CmuGetBadgesByUserIdQuery.Data.Mapper();
  }

  /**
   * Offers another way to construct the query. Builder.build() applies the same null check as the
   * constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuGetBadgesByUserIdQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. SimpleOperationResponseParser reads the JSON from source and
    // builds Data through responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetBadgesByUserIdQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the ByteString into a new okio Buffer, which is a BufferedSource, and hands it to the
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetBadgesByUserIdQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, so the custom ID scalar in BadgeDetail is handled by the
    // default adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuGetBadgesByUserIdQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so the body carries the
    // full QUERY_DOCUMENT text together with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Gives the same result as the overload above, called with ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // The caller chooses both flags. For example, passing false for withQueryDocument leaves the
    // query text out of the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * A mutable holder for userId before the immutable query is built. It is not thread-safe, and
   * userId may stay null until build() rejects it.
   */
  public static final class Builder {
    private String userId;

    Builder() {
    }

    public Builder userId(String userId) {
      // Returns this so that calls can be chained, as in builder().userId(id).build().
      this.userId = userId;
      return this;
    }

    public CmuGetBadgesByUserIdQuery build() {
      // Checks for null before calling the constructor, which checks again. A Builder used without
      // userId(...) fails here.
      Utils.checkNotNull(userId, "userId == null");
      return new CmuGetBadgesByUserIdQuery(userId);
    }
  }

  /**
   * Holds the operation's single variable. Each instance belongs to one query instance and is
   * created in that query's constructor.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    /**
     * A LinkedHashMap keeps keys in insertion order. Marking it transient leaves it out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId) {
      this.userId = userId;
      // The key "userId" must match the $userId variable in QUERY_DOCUMENT and the variableName in
      // Data.$responseFields.
      this.valueMap.put("userId", userId);
    }

    public String userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables. A put on the returned
      // map throws UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variable under the same "userId" name used in valueMap. The value is never
          // null, because both construction paths reject null.
          writer.writeString("userId", userId);
        }
      };
    }
  }

  /**
   * The root of the result tree. Its only field is the getBadgesByUserId object, which is null
   * when the reply gives no object for that field.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map, {"userId": {"kind": "Variable", "variableName": "userId"}}, binds the
     * field argument to the operation variable userId. The flag true marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getBadgesByUserId", "getBadgesByUserId", new UnmodifiableMapBuilder<String, Object>(1)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetBadgesByUserId getBadgesByUserId;

    /**
     * These three caches are volatile so that a value written by one thread is seen by others. If
     * two threads compute at the same moment, both store the same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a real hash of 0 cannot be told apart from the field's
     * initial value of 0.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(GetBadgesByUserId getBadgesByUserId) {
      this.getBadgesByUserId = getBadgesByUserId;
    }

    public GetBadgesByUserId getBadgesByUserId() {
      return this.getBadgesByUserId;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object. Otherwise its own marshaller writes its
          // fields.
          writer.writeObject($responseFields[0], getBadgesByUserId != null ? getBadgesByUserId.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterward. The string includes the nested objects' own
      // toString output.
      if ($toString == null) {
        $toString = "Data{"
          + "getBadgesByUserId=" + getBadgesByUserId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two nulls count as equal. Otherwise the comparison is handed to
        // GetBadgesByUserId.equals.
        return ((this.getBadgesByUserId == null) ? (that.getBadgesByUserId == null) : this.getBadgesByUserId.equals(that.getBadgesByUserId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h starts at 1 and is multiplied by 1000003 before each field hash is XORed in. With a null
      // getBadgesByUserId: h = 1 * 1000003 = 1000003, XOR 0 gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getBadgesByUserId == null) ? 0 : getBadgesByUserId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call on that mapper.
       */
      final GetBadgesByUserId.Mapper getBadgesByUserIdFieldMapper = new GetBadgesByUserId.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader hands the nested object's reader to
        // getBadgesByUserIdFieldMapper, which builds the next level of the tree.
        final GetBadgesByUserId getBadgesByUserId = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetBadgesByUserId>() {
          @Override
          public GetBadgesByUserId read(ResponseReader reader) {
            return getBadgesByUserIdFieldMapper.map(reader);
          }
        });
        return new Data(getBadgesByUserId);
      }
    }
  }

  /**
   * Holds the total count and the badge entries. The field type java.util.List is written out in
   * full because the simple name List refers to the nested class of that name.
   */
  public static class GetBadgesByUserId {
    /**
     * The flag false makes __typename required. The flags true make total and list optional.
     * Indexes 0 to 2 are used by both the marshaller and the Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total;

    final java.util.List<List> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetBadgesByUserId(String __typename, Integer total, java.util.List<List> list) {
      // A reply without __typename throws here. That is why equals and hashCode can use __typename
      // without a null check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Stored as given and not checked against the size of list.
      this.total = total;
      // The list reference is stored as given; nothing here copies it or makes it read-only.
      this.list = list;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer total() {
      return this.total;
    }

    public java.util.List<List> list() {
      return this.list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          // The ListWriter visits each item in order. A null item is written as a null object, and
          // every other item is cast to the nested List class to get its marshaller.
          writer.writeList($responseFields[2], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((List) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetBadgesByUserId{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "list=" + list
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetBadgesByUserId) {
        GetBadgesByUserId that = (GetBadgesByUserId) o;
        // __typename is compared directly because the constructor ensures it is non-null. The
        // other fields treat two nulls as equal.
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR steps as Data, over three fields in declaration order.
      // Reordering the steps changes the result: with total 5 and a null list, swapping the steps
      // produces a different h.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (list == null) ? 0 : list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one List.Mapper and reuses it for every element of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<GetBadgesByUserId> {
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public GetBadgesByUserId map(ResponseReader reader) {
        // The fields are read in the same order as $responseFields: __typename, then total, then
        // list.
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        // readList calls the ListReader once per element. Each element is read as an object and
        // built by listFieldMapper.
        final java.util.List<List> list = reader.readList($responseFields[2], new ResponseReader.ListReader<List>() {
          @Override
          public List read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<List>() {
              @Override
              public List read(ResponseReader reader) {
                return listFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetBadgesByUserId(__typename, total, list);
      }
    }
  }

  /**
   * A single badge entry in the reply's list. Inside this outer class, the name List refers to
   * this type, not java.util.List.
   */
  public static class List {
    /**
     * __typename is required. wear, displayDateStr and badgeDetail may all be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("wear", "wear", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayDateStr", "displayDateStr", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeDetail", "badgeDetail", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean wear;

    /**
     * Kept as the raw string from the reply; it is not parsed into a date.
     */
    final String displayDateStr;

    final BadgeDetail badgeDetail;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List(String __typename, Boolean wear, String displayDateStr, BadgeDetail badgeDetail) {
      // Rejects a missing __typename in the same way the other nested types do.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.wear = wear;
      this.displayDateStr = displayDateStr;
      this.badgeDetail = badgeDetail;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean wear() {
      return this.wear;
    }

    public String displayDateStr() {
      return this.displayDateStr;
    }

    public BadgeDetail badgeDetail() {
      return this.badgeDetail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the four fields in $responseFields order, which matches the order the Mapper
          // reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], wear);
          writer.writeString($responseFields[2], displayDateStr);
          // A null badgeDetail is written as a null object instead of calling its marshaller.
          writer.writeObject($responseFields[3], badgeDetail != null ? badgeDetail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once; later calls return the cached string. It includes badgeDetail's own toString
        // output.
        $toString = "List{"
          + "__typename=" + __typename + ", "
          + "wear=" + wear + ", "
          + "displayDateStr=" + displayDateStr + ", "
          + "badgeDetail=" + badgeDetail
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof List) {
        List that = (List) o;
        // Compares all four fields. Only __typename skips the null check, because the constructor
        // makes it non-null.
        return this.__typename.equals(that.__typename)
         && ((this.wear == null) ? (that.wear == null) : this.wear.equals(that.wear))
         && ((this.displayDateStr == null) ? (that.displayDateStr == null) : this.displayDateStr.equals(that.displayDateStr))
         && ((this.badgeDetail == null) ? (that.badgeDetail == null) : this.badgeDetail.equals(that.badgeDetail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four fields go through the multiply-then-XOR steps. A null field adds 0 after its multiply
      // step, so h still changes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (wear == null) ? 0 : wear.hashCode();
        h *= 1000003;
        h ^= (displayDateStr == null) ? 0 : displayDateStr.hashCode();
        h *= 1000003;
        h ^= (badgeDetail == null) ? 0 : badgeDetail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<List> {
      /**
       * Built once per List.Mapper. It is therefore shared by every list element that this mapper
       * reads.
       */
      final BadgeDetail.Mapper badgeDetailFieldMapper = new BadgeDetail.Mapper();

      @Override
      public List map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // wear is read as a nullable Boolean, so a missing value stays null instead of false.
        final Boolean wear = reader.readBoolean($responseFields[1]);
        final String displayDateStr = reader.readString($responseFields[2]);
        // The nested badgeDetail object is handed to badgeDetailFieldMapper, which builds a
        // BadgeDetail.
        final BadgeDetail badgeDetail = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<BadgeDetail>() {
          @Override
          public BadgeDetail read(ResponseReader reader) {
            return badgeDetailFieldMapper.map(reader);
          }
        });
        return new List(__typename, wear, displayDateStr, badgeDetail);
      }
    }
  }

  /**
   * Describes one badge: its id, name, description and image. The id is a custom scalar, not a
   * plain string field.
   */
  public static class BadgeDetail {
    /**
     * Index 1 is built with forCustomType and CustomType.ID, so reading and writing it go through
     * the scalar type adapters instead of the plain string path.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeImgInfo", "badgeImgInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Stored as a String, the Java type this code uses for the ID scalar.
     */
    final String id;

    final String name;

    final String description;

    final BadgeImgInfo badgeImgInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BadgeDetail(String __typename, String id, String name, String description, BadgeImgInfo badgeImgInfo) {
      // Rejects a missing __typename. The other four fields are kept as given, including null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.description = description;
      this.badgeImgInfo = badgeImgInfo;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String description() {
      return this.description;
    }

    public BadgeImgInfo badgeImgInfo() {
      return this.badgeImgInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because the array's element type is ResponseField, while
          // writeCustom takes a CustomTypeField, the kind of field forCustomType creates.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], description);
          // A null badgeImgInfo is written as a null object.
          writer.writeObject($responseFields[4], badgeImgInfo != null ? badgeImgInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BadgeDetail{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "badgeImgInfo=" + badgeImgInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BadgeDetail) {
        BadgeDetail that = (BadgeDetail) o;
        // Compares all five fields; badgeImgInfo is compared through BadgeImgInfo.equals.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.badgeImgInfo == null) ? (that.badgeImgInfo == null) : this.badgeImgInfo.equals(that.badgeImgInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five fields go through the same multiply-then-XOR steps. Two equal BadgeDetail objects get
      // the same hash because both follow the same order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (badgeImgInfo == null) ? 0 : badgeImgInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BadgeDetail> {
      /**
       * This is the last child mapper in the chain. BadgeImgInfo.Mapper has no children of its
       * own.
       */
      final BadgeImgInfo.Mapper badgeImgInfoFieldMapper = new BadgeImgInfo.Mapper();

      @Override
      public BadgeDetail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same cast as in the marshaller. The value comes back from readCustomType as the
        // String stored in id.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        // The nested image object is built by badgeImgInfoFieldMapper.
        final BadgeImgInfo badgeImgInfo = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<BadgeImgInfo>() {
          @Override
          public BadgeImgInfo read(ResponseReader reader) {
            return badgeImgInfoFieldMapper.map(reader);
          }
        });
        return new BadgeDetail(__typename, id, name, description, badgeImgInfo);
      }
    }
  }

  /**
   * The leaf of the result tree: an image URL with integer width and height. It has no nested
   * objects, so its Mapper needs no child mappers.
   */
  public static class BadgeImgInfo {
    /**
     * __typename is required. imageURL, width and height may all be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageURL", "imageURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String imageURL;

    final Integer width;

    final Integer height;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BadgeImgInfo(String __typename, String imageURL, Integer width, Integer height) {
      // Rejects a missing __typename; the other fields are kept as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.imageURL = imageURL;
      this.width = width;
      this.height = height;
    }

    public String __typename() {
      return this.__typename;
    }

    public String imageURL() {
      return this.imageURL;
    }

    public Integer width() {
      return this.width;
    }

    public Integer height() {
      return this.height;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the four fields in $responseFields order. The integers are written with
          // writeInt.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], imageURL);
          writer.writeInt($responseFields[2], width);
          writer.writeInt($responseFields[3], height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BadgeImgInfo{"
          + "__typename=" + __typename + ", "
          + "imageURL=" + imageURL + ", "
          + "width=" + width + ", "
          + "height=" + height
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BadgeImgInfo) {
        BadgeImgInfo that = (BadgeImgInfo) o;
        // width and height are Integer objects, so they are compared with equals, not ==. Two
        // nulls count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.imageURL == null) ? (that.imageURL == null) : this.imageURL.equals(that.imageURL))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR steps over four fields. A width of 0 and a null width both
      // XOR in 0, but the following steps can still tell them apart only through the other fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (imageURL == null) ? 0 : imageURL.hashCode();
        h *= 1000003;
        h ^= (width == null) ? 0 : width.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BadgeImgInfo> {
      @Override
      public BadgeImgInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String imageURL = reader.readString($responseFields[1]);
        // readInt gives a nullable Integer, so a missing width or height stays null instead of
        // becoming 0.
        final Integer width = reader.readInt($responseFields[2]);
        final Integer height = reader.readInt($responseFields[3]);
        return new BadgeImgInfo(__typename, imageURL, width, height);
      }
    }
  }
}
