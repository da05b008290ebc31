/*
 * Defines a GraphQL query for the Apollo runtime that fetches one community tag's detail by tag id
 * and reads back its `__typename`, its `id` and a nullable list of hot hashtag strings. Building
 * the query, either directly or through Builder, rejects a null `tagId` and wraps it in Variables,
 * which supplies both the variable map and the marshaller that writes the argument into the
 * request. composeRequestBody hands the operation to OperationRequestBodyComposer. parse hands
 * response bytes to SimpleOperationResponseParser, which walks the JSON through Data.Mapper and
 * then SearchCommunityTagDetail.Mapper. Data and SearchCommunityTagDetail hold their fields in
 * final members, cache toString and hashCode, and their marshallers write fields back out in
 * `$responseFields` order.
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

public final class CmuSearchTagDetailHotHashTagQuery implements Query<CmuSearchTagDetailHotHashTagQuery.Data, CmuSearchTagDetailHotHashTagQuery.Data, CmuSearchTagDetailHotHashTagQuery.Variables> {
  /**
   * Returned by operationId() and passed along with the operation to the request body composer, so
   * it identifies this exact query document.
   */
  public static final String OPERATION_ID = "559048c7f069ce1d0f67eadaa648e92838db7a04ea556dc567ffc8b93f622e13";

  /**
   * Minified once when the class loads. The selected field names must match the `$responseFields`
   * entries in Data and SearchCommunityTagDetail, because the mappers read the response by those
   * names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchTagDetailHotHashTag($tagId: String!) {\n"
        + "  searchCommunityTagDetail(tagId: $tagId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    hotHashtag\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned by name(). It carries the same name the query document declares after the `query`
   * keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchTagDetailHotHashTag";
    }
  };

  private final CmuSearchTagDetailHotHashTagQuery.Variables variables;

  /**
   * Fails immediately on a null `tagId`, so every instance carries a non-null variable.
   */
  public CmuSearchTagDetailHotHashTagQuery(String tagId) {
    Utils.checkNotNull(tagId, "tagId == null");
    variables = new CmuSearchTagDetailHotHashTagQuery.Variables(tagId);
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
   * Data is both the raw and the wrapped type here, so no conversion is needed.
   */
  @Override
  public CmuSearchTagDetailHotHashTagQuery.Data wrapData(CmuSearchTagDetailHotHashTagQuery.Data data) {
    return data;
  }

  @Override
  public CmuSearchTagDetailHotHashTagQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh mapper is built per call; it holds its own nested SearchCommunityTagDetail mapper.
   */
  @Override
  public ResponseFieldMapper<CmuSearchTagDetailHotHashTagQuery.Data> responseFieldMapper() {
    return new CmuSearchTagDetailHotHashTagQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuSearchTagDetailHotHashTagQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchTagDetailHotHashTagQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that all parsing goes through the BufferedSource
    // overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchTagDetailHotHashTagQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchTagDetailHotHashTagQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The false/true flags mean no automatic query persisting and the full query document included
    // in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags, for example sending only the operation id with
    // `withQueryDocument` false.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The setter may be called any number of times, and the last value wins. The null check is
   * deferred to build(), so an unset `tagId` fails there.
   */
  public static final class Builder {
    private String tagId;

    Builder() {
    }

    public Builder tagId(String tagId) {
      this.tagId = tagId;
      return this;
    }

    public CmuSearchTagDetailHotHashTagQuery build() {
      Utils.checkNotNull(tagId, "tagId == null");
      return new CmuSearchTagDetailHotHashTagQuery(tagId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String tagId;

    /**
     * Keyed by GraphQL variable name. A LinkedHashMap keeps insertion order, and valueMap()
     * exposes it through a read-only wrapper.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String tagId) {
      this.tagId = tagId;
      this.valueMap.put("tagId", tagId);
    }

    public String tagId() {
      return tagId;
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
          // Writes the `tagId` field itself, not the map, under the variable name the query
          // document declares, `$tagId`.
          writer.writeString("tagId", tagId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable object field (the `true` flag). Its `tagId` argument is bound to the variable
     * named `tagId`, so the value is taken from Variables at request time rather than fixed here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchCommunityTagDetail", "searchCommunityTagDetail", new UnmodifiableMapBuilder<String, Object>(1)
          .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "tagId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchCommunityTagDetail searchCommunityTagDetail;

    /**
     * Caches for toString and hashCode. Marking them transient keeps them out of serialized form.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchCommunityTagDetail searchCommunityTagDetail) {
      this.searchCommunityTagDetail = searchCommunityTagDetail;
    }

    public SearchCommunityTagDetail searchCommunityTagDetail() {
      return this.searchCommunityTagDetail;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the detail object is null, a null marshaller is passed so the field is written as
          // null.
          writer.writeObject($responseFields[0], searchCommunityTagDetail != null ? searchCommunityTagDetail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused, which relies on the fields never changing. Two threads
      // racing here just build equal strings.
      if ($toString == null) {
        $toString = "Data{"
          + "searchCommunityTagDetail=" + searchCommunityTagDetail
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
        return ((this.searchCommunityTagDetail == null) ? (that.searchCommunityTagDetail == null) : this.searchCommunityTagDetail.equals(that.searchCommunityTagDetail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached behind the flag. For a null detail the result is 1 × 1000003 ^ 0
      // = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchCommunityTagDetail == null) ? 0 : searchCommunityTagDetail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SearchCommunityTagDetail.Mapper searchCommunityTagDetailFieldMapper = new SearchCommunityTagDetail.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested reader receives the sub-object's fields and delegates them to the shared
        // field mapper.
        final SearchCommunityTagDetail searchCommunityTagDetail = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchCommunityTagDetail>() {
          @Override
          public SearchCommunityTagDetail read(ResponseReader reader) {
            return searchCommunityTagDetailFieldMapper.map(reader);
          }
        });
        return new Data(searchCommunityTagDetail);
      }
    }
  }

  public static class SearchCommunityTagDetail {
    /**
     * `__typename` and `id` are non-null. `id` is the custom scalar CustomType.ID, so its
     * conversion goes through the scalar type adapters. `hotHashtag` is a nullable list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("hotHashtag", "hotHashtag", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final java.util.List<String> hotHashtag;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchCommunityTagDetail(String __typename, String id, java.util.List<String> hotHashtag) {
      // Throws on a null `__typename` or `id`. `hotHashtag` may be null and is stored as given.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.hotHashtag = hotHashtag;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public java.util.List<String> hotHashtag() {
      return this.hotHashtag;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which is the kind
          // forCustomType created for index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // Each list item is cast to String and written in order; an empty list writes an empty
          // array.
          writer.writeList($responseFields[2], hotHashtag, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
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
        $toString = "SearchCommunityTagDetail{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "hotHashtag=" + hotHashtag
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchCommunityTagDetail) {
        SearchCommunityTagDetail that = (SearchCommunityTagDetail) o;
        // Compares `__typename` and `id` directly, since the constructor guarantees they are
        // non-null; only `hotHashtag` needs a null-aware comparison.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.hotHashtag == null) ? (that.hotHashtag == null) : this.hotHashtag.equals(that.hotHashtag));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Mixes the fields in order by multiplying by 1000003 and XOR-ing. A null `hotHashtag`
        // contributes 0 in the last step.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (hotHashtag == null) ? 0 : hotHashtag.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchCommunityTagDetail> {
      @Override
      public SearchCommunityTagDetail map(ResponseReader reader) {
        // Fields are read by their `$responseFields` entry, index 0 to 2, matching the order in
        // the query document.
        final String __typename = reader.readString($responseFields[0]);
        // The custom-type read converts the ID scalar to the String this field stores.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // Each list element is read as a plain string. A null list is passed on to the
        // constructor, which accepts it.
        final java.util.List<String> hotHashtag = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new SearchCommunityTagDetail(__typename, id, hotHashtag);
      }
    }
  }
}
