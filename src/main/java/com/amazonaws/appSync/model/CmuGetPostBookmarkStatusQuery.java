/*
 * Describes one GraphQL read that fetches a community post by id, together with whether a given
 * user has bookmarked it, and turns the JSON reply into immutable value objects. A caller builds
 * the query through the constructor or the Builder, and both reject null ids. The two ids live in
 * Variables, which writes them into the request body; the field descriptors refer to them by
 * variable name. composeRequestBody produces the outgoing body, and parse reads a reply through
 * Data.Mapper, which hands the nested object to GetCommunityPostByPostId.Mapper. Each value class
 * caches its toString and hashCode after the first call, which relies on its fields being final.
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

public final class CmuGetPostBookmarkStatusQuery implements Query<CmuGetPostBookmarkStatusQuery.Data, CmuGetPostBookmarkStatusQuery.Data, CmuGetPostBookmarkStatusQuery.Variables> {
  public static final String OPERATION_ID = "071a10e8ea7d6d21744dd741024bdabc8bd40ca8895a4547deadd746ee7cc1a0";

  /**
   * The query text is minified once, when the class loads. The $postId and $checkStatusUserId
   * names here must match the keys written by Variables and the variableName entries in the field
   * descriptors below, or the arguments will not line up.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuGetPostBookmarkStatus($postId: String!, $checkStatusUserId: String!) {\n"
        + "  getCommunityPostByPostId(postId: $postId) {\n"
        + "    __typename\n"
        + "    postId\n"
        + "    hasBookmarked(userIdCheckBookmarked: $checkStatusUserId)\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetPostBookmarkStatus";
    }
  };

  private final CmuGetPostBookmarkStatusQuery.Variables variables;

  /**
   * Both ids are required, so a null throws here at construction rather than later when the
   * request body is composed.
   */
  public CmuGetPostBookmarkStatusQuery(String postId, String checkStatusUserId) {
    Utils.checkNotNull(postId, "postId == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    variables = new CmuGetPostBookmarkStatusQuery.Variables(postId, checkStatusUserId);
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
   * Data is both the raw and the wrapped type, so wrapping returns its argument unchanged.
   */
  @Override
  public CmuGetPostBookmarkStatusQuery.Data wrapData(CmuGetPostBookmarkStatusQuery.Data data) {
    return data;
  }

  @Override
  public CmuGetPostBookmarkStatusQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuGetPostBookmarkStatusQuery.Data> responseFieldMapper() {
    return new CmuGetPostBookmarkStatusQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuGetPostBookmarkStatusQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetPostBookmarkStatusQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetPostBookmarkStatusQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuGetPostBookmarkStatusQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // With these defaults, automatic persisted queries are off and the full query document is
    // included in the body.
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

  public static final class Builder {
    private String postId;

    private String checkStatusUserId;

    Builder() {
    }

    public Builder postId(String postId) {
      this.postId = postId;
      return this;
    }

    public Builder checkStatusUserId(String checkStatusUserId) {
      this.checkStatusUserId = checkStatusUserId;
      return this;
    }

    /**
     * Repeats the constructor's null checks, so a field that was never set fails here with a
     * message naming it. Calling build twice yields two separate queries with equal variables.
     */
    public CmuGetPostBookmarkStatusQuery build() {
      Utils.checkNotNull(postId, "postId == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      return new CmuGetPostBookmarkStatusQuery(postId, checkStatusUserId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String postId;

    private final String checkStatusUserId;

    /**
     * Insertion order puts postId before checkStatusUserId, matching the order the marshaller
     * writes them. Because the map is transient, Java serialization skips it while keeping the two
     * String fields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String postId, String checkStatusUserId) {
      this.postId = postId;
      this.checkStatusUserId = checkStatusUserId;
      this.valueMap.put("postId", postId);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
    }

    public String postId() {
      return postId;
    }

    public String checkStatusUserId() {
      return checkStatusUserId;
    }

    /**
     * Wraps the map in a read-only view, so callers cannot change the variables this query sends.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // These keys are the GraphQL variable names, not the field argument names.
          // checkStatusUserId reaches the hasBookmarked argument userIdCheckBookmarked only
          // through the descriptor map in GetCommunityPostByPostId.
          writer.writeString("postId", postId);
          writer.writeString("checkStatusUserId", checkStatusUserId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single root descriptor binds the postId argument to the variable of the same name. The
     * true flag marks the field as optional, so a null value in the reply is accepted and stored
     * as a null getCommunityPostByPostId.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getCommunityPostByPostId", "getCommunityPostByPostId", new UnmodifiableMapBuilder<String, Object>(1)
          .put("postId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "postId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetCommunityPostByPostId getCommunityPostByPostId;

    /**
     * Caches toString. The fields are final, so the string built on the first call stays accurate.
     * There is no locking, so two threads may both build it; they produce equal strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetCommunityPostByPostId getCommunityPostByPostId) {
      this.getCommunityPostByPostId = getCommunityPostByPostId;
    }

    public GetCommunityPostByPostId getCommunityPostByPostId() {
      return this.getCommunityPostByPostId;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null nested object passes a null marshaller instead of calling one, so the field is
          // written as null.
          writer.writeObject($responseFields[0], getCommunityPostByPostId != null ? getCommunityPostByPostId.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getCommunityPostByPostId=" + getCommunityPostByPostId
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
        return ((this.getCommunityPostByPostId == null) ? (that.getCommunityPostByPostId == null) : this.getCommunityPostByPostId.equals(that.getCommunityPostByPostId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked value: with a null nested object, h is 1 * 1000003 = 1000003, and XOR with 0 leaves
      // 1000003. The volatile flag is set after $hashCode, so a thread that reads the flag as true
      // also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getCommunityPostByPostId == null) ? 0 : getCommunityPostByPostId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every reply it maps; it keeps no state between
       * calls.
       */
      final GetCommunityPostByPostId.Mapper getCommunityPostByPostIdFieldMapper = new GetCommunityPostByPostId.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader only bridges the library's reader callback to the nested
        // mapper.
        final GetCommunityPostByPostId getCommunityPostByPostId = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetCommunityPostByPostId>() {
          @Override
          public GetCommunityPostByPostId read(ResponseReader reader) {
            return getCommunityPostByPostIdFieldMapper.map(reader);
          }
        });
        return new Data(getCommunityPostByPostId);
      }
    }
  }

  /**
   * Holds the single post returned. __typename and postId are required, while hasBookmarked is a
   * nullable Boolean, so it has three states: true, false or null.
   */
  public static class GetCommunityPostByPostId {
    /**
     * postId is declared as the ID custom scalar, so it is read and written through the scalar
     * adapters given to parse and is stored as a String. hasBookmarked takes its
     * userIdCheckBookmarked argument from the checkStatusUserId variable. The descriptors are
     * indexed by position in the mapper and marshaller, so their order here must not change.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("postId", "postId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasBookmarked", "hasBookmarked", new UnmodifiableMapBuilder<String, Object>(1)
          .put("userIdCheckBookmarked", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "checkStatusUserId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String postId;

    final Boolean hasBookmarked;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetCommunityPostByPostId(String __typename, String postId, Boolean hasBookmarked) {
      // A null __typename or postId throws here, so a reply missing either field fails during
      // mapping.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.postId = Utils.checkNotNull(postId, "postId == null");
      this.hasBookmarked = hasBookmarked;
    }

    public String __typename() {
      return this.__typename;
    }

    public String postId() {
      return this.postId;
    }

    public Boolean hasBookmarked() {
      return this.hasBookmarked;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], postId);
          writer.writeBoolean($responseFields[2], hasBookmarked);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetCommunityPostByPostId{"
          + "__typename=" + __typename + ", "
          + "postId=" + postId + ", "
          + "hasBookmarked=" + hasBookmarked
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCommunityPostByPostId) {
        GetCommunityPostByPostId that = (GetCommunityPostByPostId) o;
        // __typename and postId are compared directly because the constructor guarantees they are
        // non-null; only hasBookmarked needs the null-aware form.
        return this.__typename.equals(that.__typename)
         && this.postId.equals(that.postId)
         && ((this.hasBookmarked == null) ? (that.hasBookmarked == null) : this.hasBookmarked.equals(that.hasBookmarked));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field folds in as h = (h * 1000003) ^ fieldHash, and int overflow wraps silently. A
      // null hasBookmarked contributes 0, so it hashes differently from Boolean.FALSE.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= postId.hashCode();
        h *= 1000003;
        h ^= (hasBookmarked == null) ? 0 : hasBookmarked.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCommunityPostByPostId> {
      @Override
      public GetCommunityPostByPostId map(ResponseReader reader) {
        // Fields are read in the same order as $responseFields, and the constructor then rejects a
        // null __typename or postId.
        final String __typename = reader.readString($responseFields[0]);
        final String postId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Boolean hasBookmarked = reader.readBoolean($responseFields[2]);
        return new GetCommunityPostByPostId(__typename, postId, hasBookmarked);
      }
    }
  }
}
