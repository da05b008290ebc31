/*
 * Defines a GraphQL query that searches users by name: it holds the query text for
 * searchUserByName with a page, a search text, a user id for the follow check, and a fixed size of
 * 20. It builds request bodies from the query and turns response JSON into a tree of immutable
 * objects: Data holds a list of SearchUserByName. Each SearchUserByName may hold Badges, whose
 * list contains List entries, each with a BadgeDetail and a BadgeImgInfo. The constructor and
 * Builder both capture the three values in Variables. Parsing passes through
 * SimpleOperationResponseParser into Data.Mapper, and each Mapper delegates nested objects to the
 * child mapper it keeps as a field. Each model class has a static $responseFields table whose
 * indexes its Mapper and marshaller must both follow.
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

public final class CmuSearchRelatedUserQuery implements Query<CmuSearchRelatedUserQuery.Data, CmuSearchRelatedUserQuery.Data, CmuSearchRelatedUserQuery.Variables> {
  /**
   * Returned as-is by operationId(). It is a fixed constant and does not depend on the three
   * variables.
   */
  public static final String OPERATION_ID = "71448a14a0f6bdd69638ff0ddc3674761e1a648f5bfc0d6aaab4312431994f0f";

  /**
   * Declares three non-null variables. $text feeds the name argument of searchUserByName, and
   * $userIdCheckFollowed is used only by the nested hasFollowed field. The size is fixed at 20.
   * The document uses no fragments, so every nested type is mapped directly by the classes in this
   * file.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchRelatedUser($page: Int!, $text: String!, $userIdCheckFollowed: String!) {\n"
        + "  searchUserByName(page: $page, name: $text, size: 20) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    imagePath\n"
        + "    verifiedBadge\n"
        + "    hasFollowed(userIdCheckFollowed: $userIdCheckFollowed)\n"
        + "    badges {\n"
        + "      __typename\n"
        + "      list {\n"
        + "        __typename\n"
        + "        wear\n"
        + "        badgeDetail {\n"
        + "          __typename\n"
        + "          id\n"
        + "          badgeImgInfo {\n"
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
   * One shared anonymous instance whose string matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchRelatedUser";
    }
  };

  private final CmuSearchRelatedUserQuery.Variables variables;

  /**
   * Both strings are checked before Variables exists, so a null in either one fails here. page is
   * a primitive int and is always present.
   */
  public CmuSearchRelatedUserQuery(int page, String text, String userIdCheckFollowed) {
    Utils.checkNotNull(text, "text == null");
    Utils.checkNotNull(userIdCheckFollowed, "userIdCheckFollowed == null");
    variables = new CmuSearchRelatedUserQuery.Variables(page, text, userIdCheckFollowed);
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
   * Data is both the raw type and the wrapped type, so the parsed value passes through unchanged.
   */
  @Override
  public CmuSearchRelatedUserQuery.Data wrapData(CmuSearchRelatedUserQuery.Data data) {
    return data;
  }

  @Override
  public CmuSearchRelatedUserQuery.Variables variables() {
    return variables;
  }

  /**
   * Creates a new Data.Mapper on each call. Its child mappers are fields, so one parse reuses them
   * for every user and every badge entry.
   */
  @Override
  public ResponseFieldMapper<CmuSearchRelatedUserQuery.Data> responseFieldMapper() {
    return new CmuSearchRelatedUserQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All parsing ends here. The other three overloads wrap a ByteString in an okio Buffer, supply
   * ScalarTypeAdapters.DEFAULT, or both, and then call this method.
   */
  @Override
  public Response<CmuSearchRelatedUserQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchRelatedUserQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchRelatedUserQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchRelatedUserQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The two short forms use autoPersistQueries=false and withQueryDocument=true. The
   * three-argument overload lets the caller set both flags.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable and unchecked until build(). An unset page stays at 0. An unset text or
   * userIdCheckFollowed makes build() fail.
   */
  public static final class Builder {
    private int page;

    private String text;

    private String userIdCheckFollowed;

    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder userIdCheckFollowed(String userIdCheckFollowed) {
      this.userIdCheckFollowed = userIdCheckFollowed;
      return this;
    }

    /**
     * Copies the current values into a new query, so the Builder can be reused. Either string
     * being null stops the build before the constructor runs.
     */
    public CmuSearchRelatedUserQuery build() {
      Utils.checkNotNull(text, "text == null");
      Utils.checkNotNull(userIdCheckFollowed, "userIdCheckFollowed == null");
      return new CmuSearchRelatedUserQuery(page, text, userIdCheckFollowed);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final int page;

    private final String text;

    private final String userIdCheckFollowed;

    /**
     * Filled once in the constructor. The LinkedHashMap keeps the key order page, text,
     * userIdCheckFollowed, and valueMap() hands out a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int page, String text, String userIdCheckFollowed) {
      this.page = page;
      this.text = text;
      this.userIdCheckFollowed = userIdCheckFollowed;
      this.valueMap.put("page", page);
      this.valueMap.put("text", text);
      this.valueMap.put("userIdCheckFollowed", userIdCheckFollowed);
    }

    public int page() {
      return page;
    }

    public String text() {
      return text;
    }

    public String userIdCheckFollowed() {
      return userIdCheckFollowed;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same three names and values as valueMap, with page as an int and the other
          // two as strings, matching Int!, String! and String! in the document.
          writer.writeInt("page", page);
          writer.writeString("text", text);
          writer.writeString("userIdCheckFollowed", userIdCheckFollowed);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The field returns a list, so forList is used. Its arguments mirror QUERY_DOCUMENT: the
     * argument called name is tagged kind Variable with variableName text, so the value comes from
     * the text variable even though the argument name differs. page refers to its own variable,
     * and size is the literal 20.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("searchUserByName", "searchUserByName", new UnmodifiableMapBuilder<String, Object>(3)
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("name", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "text")
          .build())
          .put("size", 20)
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Can be null because the field is nullable. The marshaller also writes any null element in
     * the list as a null object.
     */
    final java.util.List<SearchUserByName> searchUserByName;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored. Because both fields are volatile, a thread that reads
     * true also sees the hash. Two threads racing compute the same value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(java.util.List<SearchUserByName> searchUserByName) {
      this.searchUserByName = searchUserByName;
    }

    public java.util.List<SearchUserByName> searchUserByName() {
      return this.searchUserByName;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes each element in list order, so the written list keeps the positions of the
          // parsed one.
          writer.writeList($responseFields[0], searchUserByName, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // A null element is written as null. Any other element is cast to
                // SearchUserByName, the only type Mapper produces for this list.
                listItemWriter.writeObject(item != null ? ((SearchUserByName) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchUserByName=" + searchUserByName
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
        return ((this.searchUserByName == null) ? (that.searchUserByName == null) : this.searchUserByName.equals(that.searchUserByName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example: when searchUserByName is null, h = 1 × 1000003 = 1000003, and XOR with 0 leaves
        // 1000003.
        h *= 1000003;
        h ^= (searchUserByName == null) ? 0 : searchUserByName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SearchUserByName.Mapper searchUserByNameFieldMapper = new SearchUserByName.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads each element as an object and passes it to the shared searchUserByNameFieldMapper,
        // producing one SearchUserByName per user.
        final java.util.List<SearchUserByName> searchUserByName = reader.readList($responseFields[0], new ResponseReader.ListReader<SearchUserByName>() {
          @Override
          public SearchUserByName read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SearchUserByName>() {
              @Override
              public SearchUserByName read(ResponseReader reader) {
                return searchUserByNameFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(searchUserByName);
      }
    }
  }

  public static class SearchUserByName {
    /**
     * Index order shared by the marshaller and Mapper: 0 __typename (non-null), 1 id, 2 name, 3
     * imagePath, 4 verifiedBadge, 5 hasFollowed, 6 badges. The hasFollowed entry takes its
     * userIdCheckFollowed argument from the variable of the same name, so its value depends on
     * which user id the query was built with.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imagePath", "imagePath", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("verifiedBadge", "verifiedBadge", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasFollowed", "hasFollowed", new UnmodifiableMapBuilder<String, Object>(1)
          .put("userIdCheckFollowed", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userIdCheckFollowed")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Declared in the table with CustomType.ID but held as a plain String, and read and written
     * through the custom-type methods.
     */
    final String id;

    final String name;

    final String imagePath;

    final Boolean verifiedBadge;

    final Boolean hasFollowed;

    final Badges badges;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required to be non-null. Every other value may be null, so a user object
     * with only its type name still constructs.
     */
    public SearchUserByName(String __typename, String id, String name, String imagePath, Boolean verifiedBadge, Boolean hasFollowed, Badges badges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.imagePath = imagePath;
      this.verifiedBadge = verifiedBadge;
      this.hasFollowed = hasFollowed;
      this.badges = badges;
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

    public String imagePath() {
      return this.imagePath;
    }

    public Boolean verifiedBadge() {
      return this.verifiedBadge;
    }

    public Boolean hasFollowed() {
      return this.hasFollowed;
    }

    public Badges badges() {
      return this.badges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because index 1 of the table is built with forCustomType, which creates
          // a CustomTypeField.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], imagePath);
          writer.writeBoolean($responseFields[4], verifiedBadge);
          writer.writeBoolean($responseFields[5], hasFollowed);
          // When badges is null, this writes null instead of calling its marshaller.
          writer.writeObject($responseFields[6], badges != null ? badges.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchUserByName{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "imagePath=" + imagePath + ", "
          + "verifiedBadge=" + verifiedBadge + ", "
          + "hasFollowed=" + hasFollowed + ", "
          + "badges=" + badges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchUserByName) {
        SearchUserByName that = (SearchUserByName) o;
        // __typename is compared directly because the constructor guarantees it is non-null. The
        // remaining six fields use null-safe comparisons, so two nulls count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.imagePath == null) ? (that.imagePath == null) : this.imagePath.equals(that.imagePath))
         && ((this.verifiedBadge == null) ? (that.verifiedBadge == null) : this.verifiedBadge.equals(that.verifiedBadge))
         && ((this.hasFollowed == null) ? (that.hasFollowed == null) : this.hasFollowed.equals(that.hasFollowed))
         && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds the seven fields in table order. Each step multiplies by 1000003 and XORs in the
        // next field's hash, and a null field contributes 0. With every nullable field null, only
        // the __typename step changes the result, and each later step just multiplies by 1000003.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (imagePath == null) ? 0 : imagePath.hashCode();
        h *= 1000003;
        h ^= (verifiedBadge == null) ? 0 : verifiedBadge.hashCode();
        h *= 1000003;
        h ^= (hasFollowed == null) ? 0 : hasFollowed.hashCode();
        h *= 1000003;
        h ^= (badges == null) ? 0 : badges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchUserByName> {
      final Badges.Mapper badgesFieldMapper = new Badges.Mapper();

      @Override
      public SearchUserByName map(ResponseReader reader) {
        // Fields are read in the same index order as $responseFields and then passed to the
        // constructor in that order.
        final String __typename = reader.readString($responseFields[0]);
        // The same cast as in the marshaller. readCustomType returns a String here because the id
        // field is held as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String imagePath = reader.readString($responseFields[3]);
        final Boolean verifiedBadge = reader.readBoolean($responseFields[4]);
        final Boolean hasFollowed = reader.readBoolean($responseFields[5]);
        // readObject gives the ObjectReader a reader scoped to the nested badges object, and the
        // shared badgesFieldMapper builds it.
        final Badges badges = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Badges>() {
          @Override
          public Badges read(ResponseReader reader) {
            return badgesFieldMapper.map(reader);
          }
        });
        return new SearchUserByName(__typename, id, name, imagePath, verifiedBadge, hasFollowed, badges);
      }
    }
  }

  /**
   * Holds a user's badges: a type name and an optional list of List entries.
   */
  public static class Badges {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Written as java.util.List in full because this file's nested List class hides the simple
     * name.
     */
    final java.util.List<List> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Badges(String __typename, java.util.List<List> list) {
      // Only __typename must be non-null. The list may be null, and equals and hashCode guard for
      // that.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.list = list;
    }

    public String __typename() {
      return this.__typename;
    }

    public java.util.List<List> list() {
      return this.list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              // A null element is written as null. Any other element is cast to this file's List,
              // the only type Mapper puts in this list.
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
        $toString = "Badges{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof Badges) {
        Badges that = (Badges) o;
        return this.__typename.equals(that.__typename)
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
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
        // Example: with list null, h is (1 × 1000003 XOR the __typename hash) × 1000003, and XOR
        // with 0 leaves it unchanged.
        h ^= (list == null) ? 0 : list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Badges> {
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public Badges map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element is read as an object through the shared listFieldMapper, producing one List
        // per badge entry.
        final java.util.List<List> list = reader.readList($responseFields[1], new ResponseReader.ListReader<List>() {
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
        return new Badges(__typename, list);
      }
    }
  }

  /**
   * One badge entry for a user: a nullable wear flag and an optional BadgeDetail. This class is
   * distinct from the List class in the tag query, so equals never matches across the two.
   */
  public static class List {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("wear", "wear", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeDetail", "badgeDetail", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean wear;

    final BadgeDetail badgeDetail;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List(String __typename, Boolean wear, BadgeDetail badgeDetail) {
      // Only __typename is checked. wear and badgeDetail may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.wear = wear;
      this.badgeDetail = badgeDetail;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean wear() {
      return this.wear;
    }

    public BadgeDetail badgeDetail() {
      return this.badgeDetail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], wear);
          // When badgeDetail is null, this writes null instead of calling its marshaller.
          writer.writeObject($responseFields[2], badgeDetail != null ? badgeDetail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List{"
          + "__typename=" + __typename + ", "
          + "wear=" + wear + ", "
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
        return this.__typename.equals(that.__typename)
         && ((this.wear == null) ? (that.wear == null) : this.wear.equals(that.wear))
         && ((this.badgeDetail == null) ? (that.badgeDetail == null) : this.badgeDetail.equals(that.badgeDetail));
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
        h ^= (wear == null) ? 0 : wear.hashCode();
        h *= 1000003;
        h ^= (badgeDetail == null) ? 0 : badgeDetail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<List> {
      final BadgeDetail.Mapper badgeDetailFieldMapper = new BadgeDetail.Mapper();

      @Override
      public List map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean wear = reader.readBoolean($responseFields[1]);
        // Hands the nested badgeDetail object to the shared badgeDetailFieldMapper.
        final BadgeDetail badgeDetail = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<BadgeDetail>() {
          @Override
          public BadgeDetail read(ResponseReader reader) {
            return badgeDetailFieldMapper.map(reader);
          }
        });
        return new List(__typename, wear, badgeDetail);
      }
    }
  }

  /**
   * A badge's id and image. Only id and badgeImgInfo are requested, so no other badge data appears
   * here.
   */
  public static class BadgeDetail {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeImgInfo", "badgeImgInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Held as a String but declared as CustomType.ID, so it is read and written with the
     * custom-type methods.
     */
    final String id;

    final BadgeImgInfo badgeImgInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BadgeDetail(String __typename, String id, BadgeImgInfo badgeImgInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.badgeImgInfo = badgeImgInfo;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public BadgeImgInfo badgeImgInfo() {
      return this.badgeImgInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because index 1 is built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeObject($responseFields[2], badgeImgInfo != null ? badgeImgInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BadgeDetail{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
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
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.badgeImgInfo == null) ? (that.badgeImgInfo == null) : this.badgeImgInfo.equals(that.badgeImgInfo));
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
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        // Example: with id and badgeImgInfo both null, h is ((1 × 1000003 XOR the __typename hash)
        // × 1000003) × 1000003, since each XOR with 0 changes nothing.
        h ^= (badgeImgInfo == null) ? 0 : badgeImgInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BadgeDetail> {
      final BadgeImgInfo.Mapper badgeImgInfoFieldMapper = new BadgeImgInfo.Mapper();

      @Override
      public BadgeDetail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The id is read as a custom type matching index 1, then badgeImgInfo is read as a nested
        // object.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final BadgeImgInfo badgeImgInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<BadgeImgInfo>() {
          @Override
          public BadgeImgInfo read(ResponseReader reader) {
            return badgeImgInfoFieldMapper.map(reader);
          }
        });
        return new BadgeDetail(__typename, id, badgeImgInfo);
      }
    }
  }

  /**
   * The leaf of the tree. It has no nested objects, so its Mapper keeps no child mappers.
   */
  public static class BadgeImgInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageURL", "imageURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String imageURL;

    /**
     * Integer rather than int, because width and height are nullable in the table and may be
     * absent from the response.
     */
    final Integer width;

    final Integer height;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BadgeImgInfo(String __typename, String imageURL, Integer width, Integer height) {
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
          // writeInt takes the boxed values, so a null width or height is written as null.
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
        return this.__typename.equals(that.__typename)
         && ((this.imageURL == null) ? (that.imageURL == null) : this.imageURL.equals(that.imageURL))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Folds __typename, imageURL, width and height in order, multiplying by 1000003 before
        // each XOR. An Integer width of 64 contributes 64, and a null height contributes 0.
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
        // Reads the four scalars in table order. A null __typename is then rejected by the
        // constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String imageURL = reader.readString($responseFields[1]);
        final Integer width = reader.readInt($responseFields[2]);
        final Integer height = reader.readInt($responseFields[3]);
        return new BadgeImgInfo(__typename, imageURL, width, height);
      }
    }
  }
}
