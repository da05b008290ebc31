/*
 * Defines one GraphQL query that takes a search text, a tag id and a reader user id, and asks for
 * three results in a single request: a page of community posts with a total and AI tags, a tag
 * search total, and users matched by name. The constructor or the Builder checks the three strings
 * and stores them in Variables, which request composition reads through valueMap() and
 * marshaller(). A response is parsed by SimpleOperationResponseParser, which calls Data.Mapper.
 * That mapper hands each nested object to its own Mapper, and every Mapper reads fields by
 * position in its class's $responseFields array. The same arrays drive each marshaller(), so
 * reading and writing share one field order.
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

public final class CmuSearchRelatedPostTagUserQuery implements Query<CmuSearchRelatedPostTagUserQuery.Data, CmuSearchRelatedPostTagUserQuery.Data, CmuSearchRelatedPostTagUserQuery.Variables> {
  /**
   * Returned by operationId() as this operation's id. It is kept beside QUERY_DOCUMENT, and the
   * two are returned together to Apollo.
   */
  public static final String OPERATION_ID = "e425a321208ec09aed1302003888ef6ee2cbcab8be41982977570bc7a601385a";

  /**
   * Minified once, at class load. The single $text variable feeds all three root fields: as text
   * for posts and tags, and as name for users. Page is fixed at 0 and sizes at 10, 1 and 1. These
   * literals are repeated in Data.$responseFields, so changing one means editing both places.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchRelatedPostTagUser($text: String!, $tagId: String!, $readerUserId: String!) {\n"
        + "  searchCommunityPosts(page: 0, size: 10, text: $text, tagId: $tagId, readerUserId: $readerUserId) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    aiTags\n"
        + "  }\n"
        + "  searchCommunityTags(page: 0, text: $text, size: 1) {\n"
        + "    __typename\n"
        + "    total\n"
        + "  }\n"
        + "  searchUserByName(page: 0, name: $text, size: 1) {\n"
        + "    __typename\n"
        + "    id\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(). The string matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchRelatedPostTagUser";
    }
  };

  /**
   * Set once in the constructor and returned by variables(). The constructor's checks mean it
   * never holds a null argument.
   */
  private final CmuSearchRelatedPostTagUserQuery.Variables variables;

  /**
   * Each argument is required because the query declares it String!. A null throws before any
   * request can be built, and the message names the missing argument.
   */
  public CmuSearchRelatedPostTagUserQuery(String text, String tagId, String readerUserId) {
    Utils.checkNotNull(text, "text == null");
    Utils.checkNotNull(tagId, "tagId == null");
    Utils.checkNotNull(readerUserId, "readerUserId == null");
    variables = new CmuSearchRelatedPostTagUserQuery.Variables(text, tagId, readerUserId);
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
  public CmuSearchRelatedPostTagUserQuery.Data wrapData(CmuSearchRelatedPostTagUserQuery.Data data) {
    // Data is both the raw type and the wrapped type in this Query's generics, so it is returned
    // unchanged.
    return data;
  }

  @Override
  public CmuSearchRelatedPostTagUserQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuSearchRelatedPostTagUserQuery.Data> responseFieldMapper() {
    // A new mapper is made on each call. It holds only child mappers and keeps no per-response
    // state.
    return new CmuSearchRelatedPostTagUserQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuSearchRelatedPostTagUserQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The shared parser reads the JSON body, passes its data
    // object to responseFieldMapper(), and returns the mapped Data inside a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchRelatedPostTagUserQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The ByteString's bytes are written into a fresh okio Buffer so that the BufferedSource
    // overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchRelatedPostTagUserQuery.Data> parse(final BufferedSource source) throws IOException {
    // The default adapters cover this query, because every field in it is a built-in String, Int
    // or a list of strings.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchRelatedPostTagUserQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Equivalent to the three-argument overload with autoPersistQueries false and
    // withQueryDocument true, so the full document text is sent along with the variables.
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
   * Collects the three arguments through fluent setters, in any order. The setters accept null and
   * keep the last value given; only build() checks them.
   */
  public static final class Builder {
    private String text;

    private String tagId;

    private String readerUserId;

    Builder() {
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder tagId(String tagId) {
      this.tagId = tagId;
      return this;
    }

    public Builder readerUserId(String readerUserId) {
      this.readerUserId = readerUserId;
      return this;
    }

    public CmuSearchRelatedPostTagUserQuery build() {
      // The constructor repeats these same checks, so a null is rejected with the same message
      // whether the query is made through the Builder or directly.
      Utils.checkNotNull(text, "text == null");
      Utils.checkNotNull(tagId, "tagId == null");
      Utils.checkNotNull(readerUserId, "readerUserId == null");
      return new CmuSearchRelatedPostTagUserQuery(text, tagId, readerUserId);
    }
  }

  /**
   * Holds the arguments in two forms: plain fields for marshaller(), and valueMap for lookup by
   * name. Lookup by name is what the Variable-kind argument maps in Data.$responseFields refer to.
   */
  public static final class Variables extends Operation.Variables {
    private final String text;

    private final String tagId;

    private final String readerUserId;

    /**
     * The LinkedHashMap keeps insertion order: text, tagId, readerUserId. Because it is transient,
     * it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String text, String tagId, String readerUserId) {
      this.text = text;
      this.tagId = tagId;
      this.readerUserId = readerUserId;
      this.valueMap.put("text", text);
      this.valueMap.put("tagId", tagId);
      this.valueMap.put("readerUserId", readerUserId);
    }

    public String text() {
      return text;
    }

    public String tagId() {
      return tagId;
    }

    public String readerUserId() {
      return readerUserId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the map that holds the arguments.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each argument as a GraphQL String, in the order the query declares them. The
      // request composer uses this writer to build the variables part of the request.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("text", text);
          writer.writeString("tagId", tagId);
          writer.writeString("readerUserId", readerUserId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the three root fields by response name, field name, arguments and nullability.
     * Integer entries are literal arguments. Entries with kind Variable name the variable that
     * supplies the value, so searchUserByName's name argument takes the text variable. All three
     * fields are nullable, and map() and marshaller() refer to each one by its index here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchCommunityPosts", "searchCommunityPosts", new UnmodifiableMapBuilder<String, Object>(5)
          .put("page", 0)
          .put("size", 10)
          .put("text", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "text")
          .build())
          .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "tagId")
          .build())
          .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "readerUserId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("searchCommunityTags", "searchCommunityTags", new UnmodifiableMapBuilder<String, Object>(3)
          .put("page", 0)
          .put("text", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "text")
          .build())
          .put("size", 1)
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("searchUserByName", "searchUserByName", new UnmodifiableMapBuilder<String, Object>(3)
          .put("page", 0)
          .put("name", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "text")
          .build())
          .put("size", 1)
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for this field, which the true nullability flag in
     * $responseFields allows.
     */
    final SearchCommunityPosts searchCommunityPosts;

    final SearchCommunityTags searchCommunityTags;

    /**
     * Held as a list rather than a single object because the field is declared with forList. It
     * may be null.
     */
    final java.util.List<SearchUserByName> searchUserByName;

    /**
     * Cached toString result. The field is volatile so that a string built on one thread is seen
     * by others; if two threads race, both just build the same string.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that reads true also sees the stored hash. A separate
     * flag is needed because 0 is a valid hash value.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchCommunityPosts searchCommunityPosts, SearchCommunityTags searchCommunityTags,
        java.util.List<SearchUserByName> searchUserByName) {
      this.searchCommunityPosts = searchCommunityPosts;
      this.searchCommunityTags = searchCommunityTags;
      this.searchUserByName = searchUserByName;
    }

    public SearchCommunityPosts searchCommunityPosts() {
      return this.searchCommunityPosts;
    }

    public SearchCommunityTags searchCommunityTags() {
      return this.searchCommunityTags;
    }

    public java.util.List<SearchUserByName> searchUserByName() {
      return this.searchUserByName;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null, since there is no marshaller to call on it.
          writer.writeObject($responseFields[0], searchCommunityPosts != null ? searchCommunityPosts.marshaller() : null);
          writer.writeObject($responseFields[1], searchCommunityTags != null ? searchCommunityTags.marshaller() : null);
          writer.writeList($responseFields[2], searchUserByName, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each item is cast to SearchUserByName, so the list must hold only those objects.
              for (Object item : items) {
                listItemWriter.writeObject(((SearchUserByName) item).marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only. The fields are final, so later calls return the cached text.
      if ($toString == null) {
        $toString = "Data{"
          + "searchCommunityPosts=" + searchCommunityPosts + ", "
          + "searchCommunityTags=" + searchCommunityTags + ", "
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
        // Compares each field with null-awareness. The lists are compared element by element
        // through List.equals, which uses SearchUserByName.equals.
        return ((this.searchCommunityPosts == null) ? (that.searchCommunityPosts == null) : this.searchCommunityPosts.equals(that.searchCommunityPosts))
         && ((this.searchCommunityTags == null) ? (that.searchCommunityTags == null) : this.searchCommunityTags.equals(that.searchCommunityTags))
         && ((this.searchUserByName == null) ? (that.searchUserByName == null) : this.searchUserByName.equals(that.searchUserByName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and multiplies by 1000003 before folding in each field, so the first step
        // gives 1000003. Later multiplications overflow and wrap as int arithmetic, and a null
        // field contributes 0 to the XOR.
        int h = 1;
        h *= 1000003;
        h ^= (searchCommunityPosts == null) ? 0 : searchCommunityPosts.hashCode();
        h *= 1000003;
        h ^= (searchCommunityTags == null) ? 0 : searchCommunityTags.hashCode();
        h *= 1000003;
        h ^= (searchUserByName == null) ? 0 : searchUserByName.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the fields in $responseFields order. Each object field goes to that child's Mapper
     * through an ObjectReader, and each element of searchUserByName goes through a ListItemReader.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Child mappers are created once per Data.Mapper and reused for every object and list item,
       * since they keep no state.
       */
      final SearchCommunityPosts.Mapper searchCommunityPostsFieldMapper = new SearchCommunityPosts.Mapper();

      final SearchCommunityTags.Mapper searchCommunityTagsFieldMapper = new SearchCommunityTags.Mapper();

      final SearchUserByName.Mapper searchUserByNameFieldMapper = new SearchUserByName.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final SearchCommunityPosts searchCommunityPosts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchCommunityPosts>() {
          @Override
          public SearchCommunityPosts read(ResponseReader reader) {
            return searchCommunityPostsFieldMapper.map(reader);
          }
        });
        final SearchCommunityTags searchCommunityTags = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SearchCommunityTags>() {
          @Override
          public SearchCommunityTags read(ResponseReader reader) {
            return searchCommunityTagsFieldMapper.map(reader);
          }
        });
        // The list reader calls read once per element, and each call wraps that element's object
        // in a nested reader for SearchUserByName.Mapper.
        final java.util.List<SearchUserByName> searchUserByName = reader.readList($responseFields[2], new ResponseReader.ListReader<SearchUserByName>() {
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
        return new Data(searchCommunityPosts, searchCommunityTags, searchUserByName);
      }
    }
  }

  /**
   * Holds one searchCommunityPosts result: its type name, a nullable total, and a nullable list of
   * aiTags strings.
   */
  public static class SearchCommunityPosts {
    /**
     * __typename is the only non-null field (false flag), and the constructor rejects null for it.
     * total and aiTags may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("aiTags", "aiTags", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total;

    final java.util.List<String> aiTags;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchCommunityPosts(String __typename, Integer total, java.util.List<String> aiTags) {
      // Throws if the response lacks __typename, so a malformed object fails during mapping rather
      // than later in equals or hashCode, which call __typename's methods without a null check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.aiTags = aiTags;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer total() {
      return this.total;
    }

    public java.util.List<String> aiTags() {
      return this.aiTags;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in $responseFields order, mirroring Mapper.map below.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          writer.writeList($responseFields[2], aiTags, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Each item is cast to String and written as a GraphQL string.
                listItemWriter.writeString((String) item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchCommunityPosts{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "aiTags=" + aiTags
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchCommunityPosts) {
        SearchCommunityPosts that = (SearchCommunityPosts) o;
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.aiTags == null) ? (that.aiTags == null) : this.aiTags.equals(that.aiTags));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized scheme as Data.hashCode: multiply by 1000003, then XOR in each field, with 0
      // for a null total or aiTags.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (aiTags == null) ? 0 : aiTags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchCommunityPosts> {
      @Override
      public SearchCommunityPosts map(ResponseReader reader) {
        // Reads by index into $responseFields, so reordering that array without updating these
        // indices would swap fields.
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        final java.util.List<String> aiTags = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            // Each element of aiTags is read as a plain string.
            return listItemReader.readString();
          }
        });
        return new SearchCommunityPosts(__typename, total, aiTags);
      }
    }
  }

  /**
   * Holds one searchCommunityTags result: a type name and a nullable total. Unlike Data and
   * SearchCommunityPosts, it caches neither toString nor hashCode, so both are computed on each
   * call.
   */
  public static class SearchCommunityTags {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total;

    public SearchCommunityTags(String __typename, Integer total) {
      // A missing __typename throws here, for the same reason as in SearchCommunityPosts.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer total() {
      return this.total;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
        }
      };
    }

    @Override
    public String toString() {
      return "SearchCommunityTags{__typename=" + __typename + ", total=" + total + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchCommunityTags) {
        SearchCommunityTags that = (SearchCommunityTags) o;
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines the two fields without the starting 1 used by the memoized classes. With total
      // null, the result is __typename.hashCode() times 1000003, wrapped to an int.
      return (__typename.hashCode() * 1000003) ^ ((total == null) ? 0 : total.hashCode());
    }

    public static final class Mapper implements ResponseFieldMapper<SearchCommunityTags> {
      @Override
      public SearchCommunityTags map(ResponseReader reader) {
        // Field order here must match $responseFields, which marshaller() also indexes.
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        return new SearchCommunityTags(__typename, total);
      }
    }
  }

  /**
   * Holds one element of the searchUserByName list: a type name and a nullable id. Data.Mapper
   * builds one for each list item through the Mapper below.
   */
  public static class SearchUserByName {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    public SearchUserByName(String __typename, String id) {
      // Rejects a null __typename, since equals and hashCode dereference it.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      return "SearchUserByName{__typename=" + __typename + ", id=" + id + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchUserByName) {
        SearchUserByName that = (SearchUserByName) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-field scheme as SearchCommunityTags, with id in place of total. A null id adds 0.
      return (__typename.hashCode() * 1000003) ^ ((id == null) ? 0 : id.hashCode());
    }

    public static final class Mapper implements ResponseFieldMapper<SearchUserByName> {
      @Override
      public SearchUserByName map(ResponseReader reader) {
        // Indices 0 and 1 must stay in step with $responseFields and with marshaller().
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        return new SearchUserByName(__typename, id);
      }
    }
  }
}
