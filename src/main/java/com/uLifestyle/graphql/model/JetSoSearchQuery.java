/*
 * Describes one GraphQL query that takes a single required apiVersionKey string and asks for two
 * root fields in one round trip: a list of plain strings from getJetsoSearchTags and a list of
 * objects from getTop5UdollarRewardResults. A caller builds the query directly or through Builder,
 * and the key is wrapped in Variables. The Apollo client then composes the request body from
 * QUERY_DOCUMENT and the variables' marshaller. On the way back, parse hands the response to
 * Data.Mapper, which reads both lists and passes every object item to
 * GetTop5UdollarRewardResult.Mapper. Data and its item class hold immutable values, can be written
 * back out through their marshallers, and cache their toString and hashCode.
 */
package com.uLifestyle.graphql.model;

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

public final class JetSoSearchQuery implements Query<JetSoSearchQuery.Data, JetSoSearchQuery.Data, JetSoSearchQuery.Variables> {
  /**
   * Fixed identifier that operationId() returns for this document; it is not derived from
   * QUERY_DOCUMENT at runtime, so editing the document leaves this value as it was.
   */
  public static final String OPERATION_ID = "e129bf61badaad38eb722203f6e2a3c275348c0ff3dab8cdd1ccbd14f8295a73";

  /**
   * Minified once at class load, so the compact form is what gets sent. The one $apiVersionKey
   * variable is bound to both root fields, so a single value governs both results. The object
   * field requests __typename, which the item constructor requires to be non-null.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query JetSoSearch($apiVersionKey: String!) {\n"
        + "  getJetsoSearchTags(apiVersionKey: $apiVersionKey)\n"
        + "  getTop5UdollarRewardResults(apiVersionKey: $apiVersionKey) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name1\n"
        + "    name2\n"
        + "    photo\n"
        + "  }\n"
        + "}"
  );

  /**
   * Name the client reports for this operation; one shared anonymous instance serves every query
   * object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "JetSoSearch";
    }
  };

  private final JetSoSearchQuery.Variables variables;

  /**
   * Rejects a null key up front (checkNotNull throws NullPointerException with the given message),
   * so Variables is only ever built with a non-null key.
   */
  public JetSoSearchQuery(String apiVersionKey) {
    Utils.checkNotNull(apiVersionKey, "apiVersionKey == null");
    variables = new JetSoSearchQuery.Variables(apiVersionKey);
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
  public JetSoSearchQuery.Data wrapData(JetSoSearchQuery.Data data) {
    // Data is both the raw and the wrapped result type here, so wrapping is the identity.
    return data;
  }

  @Override
  public JetSoSearchQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<JetSoSearchQuery.Data> responseFieldMapper() {
    // A fresh mapper on each call; it holds only the nested item mapper and keeps no state from
    // earlier responses.
    return new JetSoSearchQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<JetSoSearchQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here: the library parser reads the JSON response from the source,
    // builds Data through responseFieldMapper(), and returns it inside a Response together with
    // any errors.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<JetSoSearchQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the source-based overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<JetSoSearchQuery.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters; the variable and every response field here are
    // built-in String types, so no custom adapter is involved.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<JetSoSearchQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic persisted-query hash (false) and the full document included (true),
    // the same as calling the three-argument overload with those flags.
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
   * Mutable collector for the key; it can be reused, and each build() makes a new query from the
   * value held at that moment.
   */
  public static final class Builder {
    private String apiVersionKey;

    Builder() {
    }

    public Builder apiVersionKey(String apiVersionKey) {
      this.apiVersionKey = apiVersionKey;
      return this;
    }

    public JetSoSearchQuery build() {
      // Checked here as well, so a builder whose key was never set fails at build time instead of
      // producing a query.
      Utils.checkNotNull(apiVersionKey, "apiVersionKey == null");
      return new JetSoSearchQuery(apiVersionKey);
    }
  }

  /**
   * Holds the single variable twice, as a typed field read by marshaller() and as an entry in
   * valueMap, so adding a variable means changing the constructor, both forms and the marshaller
   * together.
   */
  public static final class Variables extends Operation.Variables {
    private final String apiVersionKey;

    /**
     * LinkedHashMap keeps insertion order; transient keeps the map out of Java serialization, and
     * callers only ever get the unmodifiable view from valueMap().
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String apiVersionKey) {
      this.apiVersionKey = apiVersionKey;
      this.valueMap.put("apiVersionKey", apiVersionKey);
    }

    public String apiVersionKey() {
      return apiVersionKey;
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
          // The name must match the $apiVersionKey declared in QUERY_DOCUMENT exactly, or the
          // server will not bind the value.
          writer.writeString("apiVersionKey", apiVersionKey);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Descriptors for the two root fields, indexed 0 and 1 in the order Mapper reads and the
     * marshaller writes them. Each argument map binds the field's apiVersionKey argument to the
     * query variable of that name rather than to a literal, and the true flag marks both lists as
     * nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getJetsoSearchTags", "getJetsoSearchTags", new UnmodifiableMapBuilder<String, Object>(1)
          .put("apiVersionKey", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "apiVersionKey")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("getTop5UdollarRewardResults", "getTop5UdollarRewardResults", new UnmodifiableMapBuilder<String, Object>(1)
          .put("apiVersionKey", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "apiVersionKey")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Stored as received; it is null when the response sent null or left the field out, since the
     * field is optional.
     */
    final java.util.List<String> getJetsoSearchTags;

    final java.util.List<GetTop5UdollarRewardResult> getTop5UdollarRewardResults;

    /**
     * Lazily built caches; volatile makes a value written by one thread visible to others. If two
     * threads race, both compute the same text, provided the lists are not changed.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash, so $hashCode alone cannot tell "not
     * computed" apart from "computed as 0".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(java.util.List<String> getJetsoSearchTags, java.util.List<GetTop5UdollarRewardResult> getTop5UdollarRewardResults) {
      this.getJetsoSearchTags = getJetsoSearchTags;
      this.getTop5UdollarRewardResults = getTop5UdollarRewardResults;
    }

    public java.util.List<String> getJetsoSearchTags() {
      return this.getJetsoSearchTags;
    }

    public java.util.List<GetTop5UdollarRewardResult> getTop5UdollarRewardResults() {
      return this.getTop5UdollarRewardResults;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each tag is written back as a plain string item, in list order.
          writer.writeList($responseFields[0], getJetsoSearchTags, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          writer.writeList($responseFields[1], getTop5UdollarRewardResults, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // A null element is written as a null entry rather than skipped, so positions in
                // the written list match the original.
                listItemWriter.writeObject(item != null ? ((GetTop5UdollarRewardResult) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built once on first use; later changes to the contents of either list would not appear in
      // the cached text.
      if ($toString == null) {
        $toString = "Data{"
          + "getJetsoSearchTags=" + getJetsoSearchTags + ", "
          + "getTop5UdollarRewardResults=" + getTop5UdollarRewardResults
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
        // Compares field by field, with null matching only null. List equality is element-wise and
        // order-sensitive, so the same items in a different order are unequal.
        return ((this.getJetsoSearchTags == null) ? (that.getJetsoSearchTags == null) : this.getJetsoSearchTags.equals(that.getJetsoSearchTags))
         && ((this.getTop5UdollarRewardResults == null) ? (that.getTop5UdollarRewardResults == null) : this.getTop5UdollarRewardResults.equals(that.getTop5UdollarRewardResults));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-XOR with 1000003 for each field. With both lists null, the result is 1000003
      // * 1000003, which wraps in int arithmetic to -721379959. The result is cached after the
      // first call, as toString is.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getJetsoSearchTags == null) ? 0 : getJetsoSearchTags.hashCode();
        h *= 1000003;
        h ^= (getTop5UdollarRewardResults == null) ? 0 : getTop5UdollarRewardResults.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One item mapper per Data.Mapper, reused for every element of the second list.
       */
      final GetTop5UdollarRewardResult.Mapper getTop5UdollarRewardResultsFieldMapper = new GetTop5UdollarRewardResult.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the list through descriptor 0, and each element comes back through readString.
        final java.util.List<String> getJetsoSearchTags = reader.readList($responseFields[0], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final java.util.List<GetTop5UdollarRewardResult> getTop5UdollarRewardResults = reader.readList($responseFields[1], new ResponseReader.ListReader<GetTop5UdollarRewardResult>() {
          @Override
          public GetTop5UdollarRewardResult read(ResponseReader.ListItemReader listItemReader) {
            // Each element is read as a nested object, and the item mapper gets a reader scoped to
            // that object.
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetTop5UdollarRewardResult>() {
              @Override
              public GetTop5UdollarRewardResult read(ResponseReader reader) {
                return getTop5UdollarRewardResultsFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getJetsoSearchTags, getTop5UdollarRewardResults);
      }
    }
  }

  /**
   * One item of the second root list; __typename is required, and id, name1, name2 and photo may
   * each be null.
   */
  public static class GetTop5UdollarRewardResult {
    /**
     * The index order is the contract between marshaller() and Mapper. Index 0 (__typename) is the
     * only entry marked non-optional (false).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name1", "name1", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name2", "name2", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("photo", "photo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name1;

    final String name2;

    final String photo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetTop5UdollarRewardResult(String __typename, String id, String name1, String name2, String photo) {
      // Throws NullPointerException when the response lacks __typename, so the mapping fails
      // instead of producing an item without one.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name1 = name1;
      this.name2 = name2;
      this.photo = photo;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name1() {
      return this.name1;
    }

    public String name2() {
      return this.name2;
    }

    public String photo() {
      return this.photo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], name1);
          writer.writeString($responseFields[3], name2);
          writer.writeString($responseFields[4], photo);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetTop5UdollarRewardResult{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name1=" + name1 + ", "
          + "name2=" + name2 + ", "
          + "photo=" + photo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetTop5UdollarRewardResult) {
        GetTop5UdollarRewardResult that = (GetTop5UdollarRewardResult) o;
        // __typename is compared directly because the constructor guarantees it is non-null; the
        // four nullable fields use null-safe comparisons.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name1 == null) ? (that.name1 == null) : this.name1.equals(that.name1))
         && ((this.name2 == null) ? (that.name2 == null) : this.name2.equals(that.name2))
         && ((this.photo == null) ? (that.photo == null) : this.photo.equals(that.photo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data.hashCode, run over five fields in declaration order; __typename needs
      // no null guard.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name1 == null) ? 0 : name1.hashCode();
        h *= 1000003;
        h ^= (name2 == null) ? 0 : name2.hashCode();
        h *= 1000003;
        h ^= (photo == null) ? 0 : photo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetTop5UdollarRewardResult> {
      @Override
      public GetTop5UdollarRewardResult map(ResponseReader reader) {
        // Reads in the same index order as $responseFields; after the constructor runs, only
        // __typename is guaranteed non-null.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String name1 = reader.readString($responseFields[2]);
        final String name2 = reader.readString($responseFields[3]);
        final String photo = reader.readString($responseFields[4]);
        return new GetTop5UdollarRewardResult(__typename, id, name1, name2, photo);
      }
    }
  }
}
