/*
 * Describes a GraphQL query without variables that fetches a nullable, flat list of strings, and
 * converts its JSON response into a Data object and back. The query object always uses
 * Operation.EMPTY_VARIABLES, so no variable values go into the request body. The
 * composeRequestBody overloads hand the query to OperationRequestBodyComposer. parse hands the
 * response to SimpleOperationResponseParser, which calls Data.Mapper to read the list one element
 * at a time, and Data's marshaller writes the list back in the same shape.
 */
package com.uLifestyle.graphql.model;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class SearchBarTagsQuery implements Query<SearchBarTagsQuery.Data, SearchBarTagsQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "348e15a1bc46dc921661e850e5f12bdf78db2c5b8de0c40ab1f7459357a56b16";

  /**
   * getSearchBarTags has no selection set, so its elements are plain scalars. That is why Data
   * reads strings and no nested mapper exists.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query SearchBarTags {\n"
        + "  getSearchBarTags\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "SearchBarTags";
    }
  };

  private final Operation.Variables variables;

  /**
   * There is nothing to set, so neither this constructor nor the Builder takes arguments.
   */
  public SearchBarTagsQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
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
  public SearchBarTagsQuery.Data wrapData(SearchBarTagsQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SearchBarTagsQuery.Data> responseFieldMapper() {
    return new SearchBarTagsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SearchBarTagsQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SearchBarTagsQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SearchBarTagsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SearchBarTagsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Sends the full query text without persisted-query mode, as the no-argument overload also
    // does.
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
   * build() only calls the public constructor; the builder has no fields.
   */
  public static final class Builder {
    Builder() {
    }

    public SearchBarTagsQuery build() {
      return new SearchBarTagsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Marked nullable and takes no arguments. Its name must match the field in QUERY_DOCUMENT.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getSearchBarTags", "getSearchBarTags", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server sends null; elements may be null as well.
     */
    final java.util.List<String> getSearchBarTags;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(java.util.List<String> getSearchBarTags) {
      this.getSearchBarTags = getSearchBarTags;
    }

    public java.util.List<String> getSearchBarTags() {
      return this.getSearchBarTags;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList($responseFields[0], getSearchBarTags, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Each element is cast to String and written as it is, so elements must be Strings
                // or null, and a null element is written as JSON null.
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
        $toString = "Data{"
          + "getSearchBarTags=" + getSearchBarTags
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
        return ((this.getSearchBarTags == null) ? (that.getSearchBarTags == null) : this.getSearchBarTags.equals(that.getSearchBarTags));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized hash: a null list gives 1 * 1000003 ^ 0 = 1000003, and an empty list, whose hash
      // is 1, gives 1000002.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getSearchBarTags == null) ? 0 : getSearchBarTags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        final java.util.List<String> getSearchBarTags = reader.readList($responseFields[0], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            // Each element is read as a plain string, with no scalar adapter involved.
            return listItemReader.readString();
          }
        });
        return new Data(getSearchBarTags);
      }
    }
  }
}
