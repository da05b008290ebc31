/*
 * Describes one GraphQL query that asks whether one user follows another, and turns the server's
 * answer into a nullable Boolean. A caller builds it with the constructor or with Builder; both
 * reject a null id before a Variables object is made. composeRequestBody hands this object to
 * OperationRequestBodyComposer, which writes the query text and the two variables. The parse
 * overloads all end in SimpleOperationResponseParser, which uses responseFieldMapper() to get a
 * Data.Mapper that reads the single field. Data caches its toString and hashCode results after the
 * first call.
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

public final class CmuGetUserFollowStatusQuery implements Query<CmuGetUserFollowStatusQuery.Data, CmuGetUserFollowStatusQuery.Data, CmuGetUserFollowStatusQuery.Variables> {
  /**
   * Fixed identifier returned unchanged by operationId(); nothing in this class computes it from
   * QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "6226ed388c4bc86a3d6a787b1c6f2ed9ca82ba7b5935a5ecbb41ee3842e293a2";

  /**
   * Minified once, when the class loads. The variable names $followedUserId and $userId must match
   * the keys written by Variables, or the server gets no value for them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuGetUserFollowStatus($followedUserId: String!, $userId: String!) {\n"
        + "  getUserFollowStatus(followedUserId: $followedUserId, userId: $userId)\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetUserFollowStatus";
    }
  };

  private final CmuGetUserFollowStatusQuery.Variables variables;

  /**
   * Both arguments are declared String! in the query, so a null is rejected here with the given
   * message instead of being sent.
   */
  public CmuGetUserFollowStatusQuery(String followedUserId, String userId) {
    Utils.checkNotNull(followedUserId, "followedUserId == null");
    Utils.checkNotNull(userId, "userId == null");
    variables = new CmuGetUserFollowStatusQuery.Variables(followedUserId, userId);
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
  public CmuGetUserFollowStatusQuery.Data wrapData(CmuGetUserFollowStatusQuery.Data data) {
    return data;
  }

  @Override
  public CmuGetUserFollowStatusQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuGetUserFollowStatusQuery.Data> responseFieldMapper() {
    return new CmuGetUserFollowStatusQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuGetUserFollowStatusQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetUserFollowStatusQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetUserFollowStatusQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuGetUserFollowStatusQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the full query text goes into
    // the body; the three-argument overload lets a caller choose otherwise.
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
   * Both fields start as null, so skipping either setter makes build() throw, not send a
   * half-filled query.
   */
  public static final class Builder {
    private String followedUserId;

    private String userId;

    Builder() {
    }

    public Builder followedUserId(String followedUserId) {
      this.followedUserId = followedUserId;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public CmuGetUserFollowStatusQuery build() {
      Utils.checkNotNull(followedUserId, "followedUserId == null");
      Utils.checkNotNull(userId, "userId == null");
      return new CmuGetUserFollowStatusQuery(followedUserId, userId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String followedUserId;

    private final String userId;

    /**
     * Insertion order keeps followedUserId before userId; valueMap() hands out only a read-only
     * view of this map.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String followedUserId, String userId) {
      this.followedUserId = followedUserId;
      this.userId = userId;
      this.valueMap.put("followedUserId", followedUserId);
      this.valueMap.put("userId", userId);
    }

    public String followedUserId() {
      return followedUserId;
    }

    public String userId() {
      return userId;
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
          // Writes the same two keys as valueMap, with the same names the query document declares.
          writer.writeString("followedUserId", followedUserId);
          writer.writeString("userId", userId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One Boolean field whose two arguments refer to the query variables by name instead of
     * holding literal values; the true flag marks the field optional, so a null answer is
     * accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("getUserFollowStatus", "getUserFollowStatus", new UnmodifiableMapBuilder<String, Object>(2)
          .put("followedUserId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "followedUserId")
          .build())
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server sends null or leaves the field out.
     */
    final Boolean getUserFollowStatus;

    /**
     * Lazily filled cache for toString; volatile so other threads see the finished string, and a
     * race only builds the same text twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Boolean getUserFollowStatus) {
      this.getUserFollowStatus = getUserFollowStatus;
    }

    public Boolean getUserFollowStatus() {
      return this.getUserFollowStatus;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], getUserFollowStatus);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getUserFollowStatus=" + getUserFollowStatus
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
        return ((this.getUserFollowStatus == null) ? (that.getUserFollowStatus == null) : this.getUserFollowStatus.equals(that.getUserFollowStatus));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field the hash is 1000003 XOR the Boolean's hash: null gives 1000003, and true
      // gives 1000003 ^ 1231, since Boolean.TRUE hashes to 1231.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getUserFollowStatus == null) ? 0 : getUserFollowStatus.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads by position 0 in $responseFields, the same entry the marshaller writes, so the
        // array order must stay fixed.
        final Boolean getUserFollowStatus = reader.readBoolean($responseFields[0]);
        return new Data(getUserFollowStatus);
      }
    }
  }
}
