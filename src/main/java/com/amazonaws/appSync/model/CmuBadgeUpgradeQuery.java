/*
 * Defines one GraphQL query operation for the Apollo runtime: it carries a single required userId
 * variable, supplies the query text and a fixed identifier, and turns a response into an immutable
 * tree of nested model objects. A caller builds an instance through the constructor or Builder,
 * which wraps the userId in Variables. composeRequestBody serializes the query text and the
 * variables into a request body. parse hands a response to the Apollo parser, which starts at
 * responseFieldMapper and calls Data, GetUserPointActionRecords, ByDate, ByAction,
 * PointActionDetails and ImgInfo mappers in turn. Each model class lists its fields in a static
 * $responseFields array, reads and writes them in that order, and caches its toString and hashCode
 * after the first call.
 */
package com.amazonaws.appSync.model;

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

public final class CmuBadgeUpgradeQuery implements Query<CmuBadgeUpgradeQuery.Data, CmuBadgeUpgradeQuery.Data, CmuBadgeUpgradeQuery.Variables> {
  /**
   * Returned unchanged by operationId(); it is a constant, so every instance reports the same
   * identifier whatever userId it holds.
   */
  public static final String OPERATION_ID = "cc5d999dda0d1a314c10c28487d276f7403c2fdd9eddde09cd4905848c9e0659";

  /**
   * Minified once, when the class loads. Each level of the selection must match the
   * $responseFields array of the class that maps it. The mappers read __typename at every level
   * and the constructors reject null for it, so dropping __typename from any selection would make
   * mapping that level throw.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuBadgeUpgradeQuery($userId: String!) {\n"
        + "  getUserPointActionRecords(userId: $userId) {\n"
        + "    __typename\n"
        + "    byDate {\n"
        + "      __typename\n"
        + "      date\n"
        + "      byAction {\n"
        + "        __typename\n"
        + "        pointSum\n"
        + "        pointActionDetails {\n"
        + "          __typename\n"
        + "          name\n"
        + "          imgInfo {\n"
        + "            __typename\n"
        + "            imageURL\n"
        + "            width\n"
        + "            height\n"
        + "          }\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared anonymous instance whose name() always returns the same string, so name()
   * never allocates.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuBadgeUpgradeQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so the variables sent in the request body are
   * always the ones the instance was built with.
   */
  private final CmuBadgeUpgradeQuery.Variables variables;

  /**
   * Checks userId for null before building Variables, so an instance can never exist with a null
   * userId.
   */
  public CmuBadgeUpgradeQuery(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new CmuBadgeUpgradeQuery.Variables(userId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped type parameter, so the parsed data is returned as is.
   */
  @Override
  public CmuBadgeUpgradeQuery.Data wrapData(CmuBadgeUpgradeQuery.Data data) {
    return data;
  }

  @Override
  public CmuBadgeUpgradeQuery.Variables variables() {
    return variables;
  }

  /**
   * Entry point for mapping the response root. A new Data.Mapper is built on each call, and it
   * builds the mappers for the nested levels in turn.
   */
  @Override
  public ResponseFieldMapper<CmuBadgeUpgradeQuery.Data> responseFieldMapper() {
    return new CmuBadgeUpgradeQuery.Data.Mapper();
  }

  /**
   * Offers a setter-style way to build the query, in place of calling the constructor with userId
   * directly.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuBadgeUpgradeQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuBadgeUpgradeQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are copied into an okio Buffer so that byte input and stream input both go through
    // the same parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuBadgeUpgradeQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses the default scalar adapters. This class maps only strings and ints, so it needs no
    // custom adapter.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuBadgeUpgradeQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for automatic persisted queries and true for including the query text, so the
    // body carries the full QUERY_DOCUMENT together with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // The caller chooses both flags; for example, passing true and false asks the composer for a
    // body without the query text, as automatic persisted queries expect.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable and not tied to any query until build(). Calling userId more than once keeps only the
   * last value.
   */
  public static final class Builder {
    private String userId;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public CmuBadgeUpgradeQuery build() {
      // A Builder whose userId was never set, or was set to null, fails here instead of producing
      // a query.
      Utils.checkNotNull(userId, "userId == null");
      return new CmuBadgeUpgradeQuery(userId);
    }
  }

  /**
   * Holds the operation's single input value and exposes it in two forms: as a map through
   * valueMap and as writer calls through marshaller.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    /**
     * Filled once in the constructor with the single "userId" entry. LinkedHashMap keeps insertion
     * order, and the field is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }

    public String userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add, change or remove entries in the variables
      // map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value under the name "userId", which matches the $userId variable declared
          // in QUERY_DOCUMENT.
          writer.writeString("userId", userId);
        }
      };
    }
  }

  /**
   * Root of the response tree. Its only field is the result of getUserPointActionRecords, and that
   * result may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map marks userId as a Variable reference named "userId", so the runtime
     * resolves it from Variables and not from a literal. The true flag marks the field as
     * optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getUserPointActionRecords", "getUserPointActionRecords", new UnmodifiableMapBuilder<String, Object>(1)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetUserPointActionRecords getUserPointActionRecords;

    /**
     * Lazily built by toString. The fields it is built from are final, so the cached text matches
     * the object's values at construction.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written. Both fields are volatile, so a thread that sees
     * true also sees the stored hash. Two threads that race here compute the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(GetUserPointActionRecords getUserPointActionRecords) {
      this.getUserPointActionRecords = getUserPointActionRecords;
    }

    public GetUserPointActionRecords getUserPointActionRecords() {
      return this.getUserPointActionRecords;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as null instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], getUserPointActionRecords != null ? getUserPointActionRecords.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getUserPointActionRecords=" + getUserPointActionRecords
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
        // Two Data objects are equal when both results are null, or when the results are equal
        // field by field.
        return ((this.getUserPointActionRecords == null) ? (that.getUserPointActionRecords == null) : this.getUserPointActionRecords.equals(that.getUserPointActionRecords));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null result, h becomes 1 × 1000003 = 1000003 and XOR 0 leaves 1000003, which is
      // cached and returned from then on.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getUserPointActionRecords == null) ? 0 : getUserPointActionRecords.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one nested mapper per Data.Mapper and reuses it, instead of creating one for each
     * read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetUserPointActionRecords.Mapper getUserPointActionRecordsFieldMapper = new GetUserPointActionRecords.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The runtime calls the ObjectReader only when the response holds an object for this
        // field; otherwise the variable ends up null and Data is built with a null result.
        final GetUserPointActionRecords getUserPointActionRecords = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetUserPointActionRecords>() {
          @Override
          public GetUserPointActionRecords read(ResponseReader reader) {
            return getUserPointActionRecordsFieldMapper.map(reader);
          }
        });
        return new Data(getUserPointActionRecords);
      }
    }
  }

  /**
   * Groups the user's point action records by date. __typename is always present, and the byDate
   * list may be null.
   */
  public static class GetUserPointActionRecords {
    /**
     * The false flag makes __typename required and the true flag makes byDate optional. The
     * marshaller and the mapper index this array as 0 and 1, so reordering it breaks both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("byDate", "byDate", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final java.util.List<ByDate> byDate;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetUserPointActionRecords(String __typename, java.util.List<ByDate> byDate) {
      // A response without __typename makes construction throw here.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.byDate = byDate;
    }

    public String __typename() {
      return this.__typename;
    }

    public java.util.List<ByDate> byDate() {
      return this.byDate;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes each list element through that element's own marshaller. A null element is
          // written as a null entry, so the length and the positions of the list are kept.
          writer.writeList($responseFields[1], byDate, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((ByDate) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetUserPointActionRecords{"
          + "__typename=" + __typename + ", "
          + "byDate=" + byDate
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserPointActionRecords) {
        GetUserPointActionRecords that = (GetUserPointActionRecords) o;
        // The constructor guarantees __typename is non-null, so equals is called on it directly.
        // The nullable byDate is compared with a null check first.
        return this.__typename.equals(that.__typename)
         && ((this.byDate == null) ? (that.byDate == null) : this.byDate.equals(that.byDate));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines the fields in declaration order, multiplying by 1000003 before XOR-ing in each
      // one. A null byDate adds 0, so two objects with the same __typename and no list get the
      // same hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (byDate == null) ? 0 : byDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserPointActionRecords> {
      /**
       * One ByDate mapper is shared by every element of the byDate list that this mapper reads.
       */
      final ByDate.Mapper byDateFieldMapper = new ByDate.Mapper();

      @Override
      public GetUserPointActionRecords map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The runtime calls this ListReader once for each element. Each element is read as an
        // object and handed to byDateFieldMapper, which keeps the response's element order.
        final java.util.List<ByDate> byDate = reader.readList($responseFields[1], new ResponseReader.ListReader<ByDate>() {
          @Override
          public ByDate read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ByDate>() {
              @Override
              public ByDate read(ResponseReader reader) {
                return byDateFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetUserPointActionRecords(__typename, byDate);
      }
    }
  }

  /**
   * One date entry: a nullable date string and a nullable list of per-action totals.
   */
  public static class ByDate {
    /**
     * Indexes 0 to 2 are used in this order by the marshaller, the mapper and the constructor
     * call. date is a plain string, so no date parsing or scalar adapter is involved.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("byAction", "byAction", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String date;

    final java.util.List<ByAction> byAction;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ByDate(String __typename, String date, java.util.List<ByAction> byAction) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.date = date;
      this.byAction = byAction;
    }

    public String __typename() {
      return this.__typename;
    }

    public String date() {
      return this.date;
    }

    public java.util.List<ByAction> byAction() {
      return this.byAction;
    }

    /**
     * Writes __typename, date and byAction in the same order as $responseFields. A null byAction
     * list is passed to writeList as is.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], date);
          writer.writeList($responseFields[2], byAction, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((ByAction) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ByDate{"
          + "__typename=" + __typename + ", "
          + "date=" + date + ", "
          + "byAction=" + byAction
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ByDate) {
        ByDate that = (ByDate) o;
        // Equality needs the same __typename and, for date and byAction, either both null or both
        // equal. Lists compare element by element in order.
        return this.__typename.equals(that.__typename)
         && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
         && ((this.byAction == null) ? (that.byAction == null) : this.byAction.equals(that.byAction));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as in the other classes, three rounds of multiply and XOR. A changed element
      // order in byAction changes the hash, because List.hashCode depends on order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        h *= 1000003;
        h ^= (byAction == null) ? 0 : byAction.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ByDate> {
      final ByAction.Mapper byActionFieldMapper = new ByAction.Mapper();

      @Override
      public ByDate map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String date = reader.readString($responseFields[1]);
        // Each element is mapped through the shared ByAction mapper, in response order.
        final java.util.List<ByAction> byAction = reader.readList($responseFields[2], new ResponseReader.ListReader<ByAction>() {
          @Override
          public ByAction read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ByAction>() {
              @Override
              public ByAction read(ResponseReader reader) {
                return byActionFieldMapper.map(reader);
              }
            });
          }
        });
        // Throws when __typename is missing; date and byAction may be null.
        return new ByDate(__typename, date, byAction);
      }
    }
  }

  /**
   * One action within a date: a nullable point total and nullable details about the action.
   */
  public static class ByAction {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("pointSum", "pointSum", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("pointActionDetails", "pointActionDetails", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Boxed Integer so that a missing or null pointSum stays null instead of becoming 0.
     */
    final Integer pointSum;

    final PointActionDetails pointActionDetails;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ByAction(String __typename, Integer pointSum, PointActionDetails pointActionDetails) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.pointSum = pointSum;
      this.pointActionDetails = pointActionDetails;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer pointSum() {
      return this.pointSum;
    }

    public PointActionDetails pointActionDetails() {
      return this.pointActionDetails;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt takes the boxed value, so a null pointSum is written as null.
          writer.writeInt($responseFields[1], pointSum);
          // Null details are written as null; otherwise the nested object writes its own fields.
          writer.writeObject($responseFields[2], pointActionDetails != null ? pointActionDetails.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ByAction{"
          + "__typename=" + __typename + ", "
          + "pointSum=" + pointSum + ", "
          + "pointActionDetails=" + pointActionDetails
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ByAction) {
        ByAction that = (ByAction) o;
        // Integer.equals compares values, so two separately parsed totals of 5 compare equal.
        return this.__typename.equals(that.__typename)
         && ((this.pointSum == null) ? (that.pointSum == null) : this.pointSum.equals(that.pointSum))
         && ((this.pointActionDetails == null) ? (that.pointActionDetails == null) : this.pointActionDetails.equals(that.pointActionDetails));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // For pointSum 5 this round XORs in Integer.hashCode(5), which is 5. For a null pointSum
        // it XORs in 0, so a null total and a total of 0 give the same contribution.
        h ^= (pointSum == null) ? 0 : pointSum.hashCode();
        h *= 1000003;
        h ^= (pointActionDetails == null) ? 0 : pointActionDetails.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ByAction> {
      final PointActionDetails.Mapper pointActionDetailsFieldMapper = new PointActionDetails.Mapper();

      @Override
      public ByAction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt yields a boxed Integer, which is null when the response has no value.
        final Integer pointSum = reader.readInt($responseFields[1]);
        // The nested reader runs only for an object value; when it runs, it maps the details and
        // their image info through the shared mappers.
        final PointActionDetails pointActionDetails = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PointActionDetails>() {
          @Override
          public PointActionDetails read(ResponseReader reader) {
            return pointActionDetailsFieldMapper.map(reader);
          }
        });
        return new ByAction(__typename, pointSum, pointActionDetails);
      }
    }
  }

  /**
   * Describes an action by a nullable name and nullable image information.
   */
  public static class PointActionDetails {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("imgInfo", "imgInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final ImgInfo imgInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PointActionDetails(String __typename, String name, ImgInfo imgInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.imgInfo = imgInfo;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public ImgInfo imgInfo() {
      return this.imgInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          // Image info is written through its own marshaller when present, and as null when
          // absent.
          writer.writeObject($responseFields[2], imgInfo != null ? imgInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PointActionDetails{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "imgInfo=" + imgInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PointActionDetails) {
        PointActionDetails that = (PointActionDetails) o;
        // Compares name and imgInfo null-aware after the required __typename, so one null name and
        // one non-null name are never equal.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.imgInfo == null) ? (that.imgInfo == null) : this.imgInfo.equals(that.imgInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (imgInfo == null) ? 0 : imgInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PointActionDetails> {
      /**
       * Leaf mapper for the image info, reused for each details object this mapper reads.
       */
      final ImgInfo.Mapper imgInfoFieldMapper = new ImgInfo.Mapper();

      @Override
      public PointActionDetails map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final ImgInfo imgInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<ImgInfo>() {
          @Override
          public ImgInfo read(ResponseReader reader) {
            return imgInfoFieldMapper.map(reader);
          }
        });
        // Throws when __typename is missing; name and imgInfo may be null.
        return new PointActionDetails(__typename, name, imgInfo);
      }
    }
  }

  /**
   * Leaf of the tree: an image URL with its nullable width and height. Because it has no nested
   * objects, its mapper needs no child mapper.
   */
  public static class ImgInfo {
    /**
     * The marshaller and the mapper use indexes 0 to 3 in this order. width and height are read as
     * ints; imageURL stays an unchecked string.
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

    public ImgInfo(String __typename, String imageURL, Integer width, Integer height) {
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], imageURL);
          // Null dimensions are written as null, not as 0.
          writer.writeInt($responseFields[2], width);
          writer.writeInt($responseFields[3], height);
        }
      };
    }

    @Override
    public String toString() {
      // For __typename "A", no imageURL, width 10 and height 20, the cached text is
      // "ImgInfo{__typename=A, imageURL=null, width=10, height=20}".
      if ($toString == null) {
        $toString = "ImgInfo{"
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
      if (o instanceof ImgInfo) {
        ImgInfo that = (ImgInfo) o;
        return this.__typename.equals(that.__typename)
         && ((this.imageURL == null) ? (that.imageURL == null) : this.imageURL.equals(that.imageURL))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds of multiply and XOR. Swapping width and height changes the hash, because each
      // value is mixed in at a different round.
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

    public static final class Mapper implements ResponseFieldMapper<ImgInfo> {
      @Override
      public ImgInfo map(ResponseReader reader) {
        // Reads the four fields in array order. Only __typename must be present, because the
        // constructor rejects null for it.
        final String __typename = reader.readString($responseFields[0]);
        final String imageURL = reader.readString($responseFields[1]);
        final Integer width = reader.readInt($responseFields[2]);
        final Integer height = reader.readInt($responseFields[3]);
        return new ImgInfo(__typename, imageURL, width, height);
      }
    }
  }
}
