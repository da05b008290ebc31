/*
 * Defines the GraphQL query CmuGetTagUserFollowStatus, which asks for two nullable Boolean fields
 * in one request using three required string variables. A caller creates it with the constructor
 * or the Builder, and both reject any null id. The ids live in Variables, which exposes them as an
 * ordered map and writes them into the request as strings; userId is declared once and used as an
 * argument by both fields. composeRequestBody passes the query to OperationRequestBodyComposer.
 * The parse overloads use SimpleOperationResponseParser, whose Data.Mapper reads both fields by
 * position into an immutable Data that caches its toString and hashCode.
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

@SuppressWarnings("WeakerAccess")
public final class CmuGetTagUserFollowStatusQuery implements Query<CmuGetTagUserFollowStatusQuery.Data, CmuGetTagUserFollowStatusQuery.Data, CmuGetTagUserFollowStatusQuery.Variables>  {
  public static final String OPERATION_ID = "97d67ac14722aa7090fbe3d63799a4248b983362e2c744aee796b62d57fbce15";

  /**
   * Both fields are fetched by one query. The shared $userId variable is passed to each field,
   * while likedTagId goes only to the tag field and followedUserId only to the user field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query CmuGetTagUserFollowStatus($likedTagId: String!, $followedUserId: String!, $userId: String!) {\n"
          + "  getTagFollowStatus(likedTagId: $likedTagId, userId: $userId)\n"
          + "  getUserFollowStatus(followedUserId: $followedUserId, userId: $userId)\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetTagUserFollowStatus";
    }
  };

  private final CmuGetTagUserFollowStatusQuery.Variables variables;

  /**
   * All three ids are required to match the String! declarations, and a null fails before
   * Variables is built.
   */
  public CmuGetTagUserFollowStatusQuery(String likedTagId, String followedUserId,
      String userId) {
    Utils.checkNotNull(likedTagId, "likedTagId == null");
    Utils.checkNotNull(followedUserId, "followedUserId == null");
    Utils.checkNotNull(userId, "userId == null");
    variables = new CmuGetTagUserFollowStatusQuery.Variables(likedTagId, followedUserId, userId);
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
  public CmuGetTagUserFollowStatusQuery.Data wrapData(CmuGetTagUserFollowStatusQuery.Data data) {
    return data;
  }

  @Override
  public CmuGetTagUserFollowStatusQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuGetTagUserFollowStatusQuery.Data> responseFieldMapper() {
    return new CmuGetTagUserFollowStatusQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuGetTagUserFollowStatusQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetTagUserFollowStatusQuery.Data> parse(
      final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an in-memory okio Buffer and delegates to the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetTagUserFollowStatusQuery.Data> parse(final BufferedSource source)
      throws IOException {
    // Uses the default ScalarTypeAdapters when none are given; the ByteString overload below does
    // the same.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuGetTagUserFollowStatusQuery.Data> parse(
      final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for autoPersistQueries and true for withQueryDocument, so the full query text
    // is included in the body.
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    );
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    );
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose whether automatic persisted queries are used and whether the query
    // text is sent.
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  /**
   * Collects the three ids one at a time. The setters accept null, and validation happens only in
   * build().
   */
  public static final class Builder {
    private String likedTagId;

    private String followedUserId;

    private String userId;

    Builder() {
    }

    public Builder likedTagId(String likedTagId) {
      this.likedTagId = likedTagId;
      return this;
    }

    public Builder followedUserId(String followedUserId) {
      this.followedUserId = followedUserId;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Fails at build time if any setter was skipped or given null; the constructor then checks the
     * same three ids again.
     */
    public CmuGetTagUserFollowStatusQuery build() {
      Utils.checkNotNull(likedTagId, "likedTagId == null");
      Utils.checkNotNull(followedUserId, "followedUserId == null");
      Utils.checkNotNull(userId, "userId == null");
      return new CmuGetTagUserFollowStatusQuery(likedTagId, followedUserId, userId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String likedTagId;

    private final String followedUserId;

    private final String userId;

    /**
     * Holds each variable once, in the order likedTagId, followedUserId, userId, even though
     * userId feeds both fields. Because the map is transient, it is left out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String likedTagId, String followedUserId, String userId) {
      this.likedTagId = likedTagId;
      this.followedUserId = followedUserId;
      this.userId = userId;
      this.valueMap.put("likedTagId", likedTagId);
      this.valueMap.put("followedUserId", followedUserId);
      this.valueMap.put("userId", userId);
    }

    public String likedTagId() {
      return likedTagId;
    }

    public String followedUserId() {
      return followedUserId;
    }

    public String userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables sent with the query.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the three ids as strings under the names declared in the query document, in the
          // same order as valueMap.
          writer.writeString("likedTagId", likedTagId);
          writer.writeString("followedUserId", followedUserId);
          writer.writeString("userId", userId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Index 0 describes getTagFollowStatus and index 1 describes getUserFollowStatus. Both
     * marshal() and Mapper.map() depend on this order. Each field's arguments name the variables
     * to pass, and the true flag marks each field optional, so either may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forBoolean("getTagFollowStatus", "getTagFollowStatus", new UnmodifiableMapBuilder<String, Object>(2)
        .put("likedTagId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "likedTagId")
        .build())
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList()),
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

    final Boolean getTagFollowStatus;

    /**
     * Set independently of getTagFollowStatus, so a Data may hold one value and null for the
     * other.
     */
    final Boolean getUserFollowStatus;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Boolean getTagFollowStatus, Boolean getUserFollowStatus) {
      this.getTagFollowStatus = getTagFollowStatus;
      this.getUserFollowStatus = getUserFollowStatus;
    }

    public Boolean getTagFollowStatus() {
      return this.getTagFollowStatus;
    }

    public Boolean getUserFollowStatus() {
      return this.getUserFollowStatus;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in the same index order that the Mapper reads them.
          writer.writeBoolean($responseFields[0], getTagFollowStatus);
          writer.writeBoolean($responseFields[1], getUserFollowStatus);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and cached. Racing callers build identical text, for example
      // Data{getTagFollowStatus=true, getUserFollowStatus=null}.
      if ($toString == null) {
        $toString = "Data{"
          + "getTagFollowStatus=" + getTagFollowStatus + ", "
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
      if (o instanceof CmuGetTagUserFollowStatusQuery.Data) {
        CmuGetTagUserFollowStatusQuery.Data that = (CmuGetTagUserFollowStatusQuery.Data) o;
        // Equal only when both fields match, each compared in a null-safe way, so null equals only
        // null.
        return ((this.getTagFollowStatus == null) ? (that.getTagFollowStatus == null) : this.getTagFollowStatus.equals(that.getTagFollowStatus))
         && ((this.getUserFollowStatus == null) ? (that.getUserFollowStatus == null) : this.getUserFollowStatus.equals(that.getUserFollowStatus));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, with
      // wrap-around int arithmetic. With both fields null, 1 * 1000003 = 1000003 and 1000003 *
      // 1000003 overflows, giving -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getTagFollowStatus == null) ? 0 : getTagFollowStatus.hashCode();
        h *= 1000003;
        h ^= (getUserFollowStatus == null) ? 0 : getUserFollowStatus.hashCode();
        // The hash is stored before the volatile flag, so any thread that sees the flag as true
        // reads the finished value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CmuGetTagUserFollowStatusQuery.Data> {
      @Override
      public CmuGetTagUserFollowStatusQuery.Data map(ResponseReader reader) {
        // Reads each Boolean by its index in $responseFields; either one may be null without
        // affecting the other.
        final Boolean getTagFollowStatus = reader.readBoolean($responseFields[0]);
        final Boolean getUserFollowStatus = reader.readBoolean($responseFields[1]);
        return new CmuGetTagUserFollowStatusQuery.Data(getTagFollowStatus, getUserFollowStatus);
      }
    }
  }
}
