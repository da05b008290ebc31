/*
 * Defines a GraphQL query that requests searchUnnoticedPosts for a user, given a page number, a
 * page size and a user id, and maps the reply into immutable Java objects. The constructor or the
 * Builder packs the three arguments into Variables. composeRequestBody serializes the arguments
 * with the query text, and parse feeds the reply through Data.Mapper. That mapper reads the
 * optional searchUnnoticedPosts object, whose Mapper reads __typename, an optional total, and an
 * optional list. Each item in that list holds __typename and a required postId. The marshallers
 * write the same tree back out in the same field order.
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
 * Data serves as both the result type and the wrapped type, so wrapData returns its argument
 * unchanged.
 */
public final class CmuSearchUnnoticedPostsQuery implements Query<CmuSearchUnnoticedPostsQuery.Data, CmuSearchUnnoticedPostsQuery.Data, CmuSearchUnnoticedPostsQuery.Variables> {
  /**
   * Returned by operationId(). It reaches the request composer together with QUERY_DOCUMENT,
   * because composeRequestBody passes this whole object.
   */
  public static final String OPERATION_ID = "5c60095c66d06d8ec29628f7c25f56c84d8daca9e3ae2fec453b784a614b4081";

  /**
   * Declares page and size as Int! and userId as String!. The mappers below read total and list
   * with postId, so any change to the selections needs a matching change to the mappers.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchUnnoticedPosts($page: Int!, $size: Int!, $userId: String!) {\n"
        + "  searchUnnoticedPosts(page: $page, size: $size, userId: $userId) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    list {\n"
        + "      __typename\n"
        + "      postId\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchUnnoticedPosts";
    }
  };

  private final CmuSearchUnnoticedPostsQuery.Variables variables;

  /**
   * Only userId can be null in Java, so it is the only argument checked. page and size are ints
   * and accept any value, including zero or negative numbers.
   */
  public CmuSearchUnnoticedPostsQuery(int page, int size, String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new CmuSearchUnnoticedPostsQuery.Variables(page, size, userId);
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
  public CmuSearchUnnoticedPostsQuery.Data wrapData(CmuSearchUnnoticedPostsQuery.Data data) {
    return data;
  }

  @Override
  public CmuSearchUnnoticedPostsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuSearchUnnoticedPostsQuery.Data> responseFieldMapper() {
    return new CmuSearchUnnoticedPostsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuSearchUnnoticedPostsQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here, with this query supplying the mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchUnnoticedPostsQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a Buffer so the stream overload can be reused.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchUnnoticedPostsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchUnnoticedPostsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The defaults are autoPersistQueries false and withQueryDocument true, so the body includes
    // the query text.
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
   * page and size are primitive ints that default to 0 when their setters are never called. Only
   * userId is checked in build().
   */
  public static final class Builder {
    private int page;

    private int size;

    private String userId;

    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder size(int size) {
      this.size = size;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * A builder with only userId set produces a query with page 0 and size 0.
     */
    public CmuSearchUnnoticedPostsQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      return new CmuSearchUnnoticedPostsQuery(page, size, userId);
    }
  }

  /**
   * Stores each argument both in a field and in an insertion-ordered map. The constructor fills
   * them in the order page, size, userId.
   */
  public static final class Variables extends Operation.Variables {
    private final int page;

    private final int size;

    private final String userId;

    /**
     * Marked transient, so Java serialization skips it. LinkedHashMap keeps the order in which
     * keys were put.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int page, int size, String userId) {
      this.page = page;
      this.size = size;
      this.userId = userId;
      // The int values are autoboxed to Integer when stored in the map.
      this.valueMap.put("page", page);
      this.valueMap.put("size", size);
      this.valueMap.put("userId", userId);
    }

    public int page() {
      return page;
    }

    public int size() {
      return size;
    }

    public String userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the three arguments.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same three keys, in the same order, that valueMap holds. The names match
          // $page, $size and $userId in QUERY_DOCUMENT.
          writer.writeInt("page", page);
          writer.writeInt("size", size);
          writer.writeString("userId", userId);
        }
      };
    }
  }

  /**
   * The root of the response; searchUnnoticedPosts may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Binds each of the three arguments to the variable of the same name. The true flag marks the
     * object as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchUnnoticedPosts", "searchUnnoticedPosts", new UnmodifiableMapBuilder<String, Object>(3)
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("size", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "size")
          .build())
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchUnnoticedPosts searchUnnoticedPosts;

    /**
     * Lazy caches for toString and hashCode, marked transient volatile and filled on the first
     * call.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchUnnoticedPosts searchUnnoticedPosts) {
      this.searchUnnoticedPosts = searchUnnoticedPosts;
    }

    public SearchUnnoticedPosts searchUnnoticedPosts() {
      return this.searchUnnoticedPosts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written with a null marshaller.
          writer.writeObject($responseFields[0], searchUnnoticedPosts != null ? searchUnnoticedPosts.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchUnnoticedPosts=" + searchUnnoticedPosts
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
        // Compares with null safety: two Data objects whose results are both null are equal.
        return ((this.searchUnnoticedPosts == null) ? (that.searchUnnoticedPosts == null) : this.searchUnnoticedPosts.equals(that.searchUnnoticedPosts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts from 1, multiplies by 1000003 and XORs the field's hash. A null field therefore
      // gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchUnnoticedPosts == null) ? 0 : searchUnnoticedPosts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SearchUnnoticedPosts.Mapper searchUnnoticedPostsFieldMapper = new SearchUnnoticedPosts.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Passes the nested object to the reused SearchUnnoticedPosts.Mapper.
        final SearchUnnoticedPosts searchUnnoticedPosts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchUnnoticedPosts>() {
          @Override
          public SearchUnnoticedPosts read(ResponseReader reader) {
            return searchUnnoticedPostsFieldMapper.map(reader);
          }
        });
        return new Data(searchUnnoticedPosts);
      }
    }
  }

  /**
   * One page of results: __typename, an optional total, and an optional list of post items.
   */
  public static class SearchUnnoticedPosts {
    /**
     * The mapper and the marshaller both use indices 0, 1 and 2, in the same order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Declared as Integer rather than int, so a missing total can be held as null.
     */
    final Integer total;

    /**
     * Written with its full name because the nested class List hides java.util.List inside this
     * class.
     */
    final java.util.List<List> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchUnnoticedPosts(String __typename, Integer total, java.util.List<List> list) {
      // Only __typename is required; total and list may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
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
          // writeInt takes the boxed Integer, so a null total is passed through unchanged.
          writer.writeInt($responseFields[1], total);
          writer.writeList($responseFields[2], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Writes each item with its own marshaller. A null item is written as a null
                // object.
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
        $toString = "SearchUnnoticedPosts{"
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
      if (o instanceof SearchUnnoticedPosts) {
        SearchUnnoticedPosts that = (SearchUnnoticedPosts) o;
        // total and list need null checks, while the constructor guarantees __typename is
        // non-null.
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses three rounds of multiplying and XORing. A null total or list contributes 0.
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

    public static final class Mapper implements ResponseFieldMapper<SearchUnnoticedPosts> {
      /**
       * Created once and reused for every list element.
       */
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public SearchUnnoticedPosts map(ResponseReader reader) {
        // Reads fields in array order: __typename, then total, then each list item through
        // List.Mapper.
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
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
        return new SearchUnnoticedPosts(__typename, total, list);
      }
    }
  }

  /**
   * One post item: its __typename and a postId, both required.
   */
  public static class List {
    /**
     * postId is declared as the custom scalar CustomType.ID, not as a plain string field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("postId", "postId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String postId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List(String __typename, String postId) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A missing postId fails here, so every item in a parsed list carries an id.
      this.postId = Utils.checkNotNull(postId, "postId == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String postId() {
      return this.postId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because the array is typed as ResponseField, while index 1 is built
          // with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], postId);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List{"
          + "__typename=" + __typename + ", "
          + "postId=" + postId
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
         && this.postId.equals(that.postId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses two rounds, over __typename and postId, and neither can be null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= postId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<List> {
      @Override
      public List map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Uses the same cast as the marshaller. The ID value is stored as a String, and the
        // constructor then checks it for null.
        final String postId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new List(__typename, postId);
      }
    }
  }
}
