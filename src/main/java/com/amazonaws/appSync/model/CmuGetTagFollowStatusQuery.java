/*
 * Defines the GraphQL query CmuGetTagFollowStatus, which takes two required string variables and
 * returns one nullable Boolean. A caller creates it with the constructor or the Builder, and both
 * reject a null id. The ids live in Variables, which exposes them as an ordered map and writes
 * them into the request as strings. composeRequestBody passes the query to
 * OperationRequestBodyComposer. The parse overloads pass a response to
 * SimpleOperationResponseParser, which uses Data.Mapper to read the field into an immutable Data
 * that caches its toString and hashCode after first use.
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
public final class CmuGetTagFollowStatusQuery implements Query<CmuGetTagFollowStatusQuery.Data, CmuGetTagFollowStatusQuery.Data, CmuGetTagFollowStatusQuery.Variables>  {
  public static final String OPERATION_ID = "a1198f68e1b21bf18856f515de412f02194a15e05bf2639e48e1b6e608397506";

  /**
   * The query text is minified once, when the class loads, and queryDocument() returns it. Its
   * variable names must match the keys that Variables writes and the variableName entries in
   * Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query CmuGetTagFollowStatus($likedTagId: String!, $userId: String!) {\n"
          + "  getTagFollowStatus(likedTagId: $likedTagId, userId: $userId)\n"
          + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetTagFollowStatus";
    }
  };

  private final CmuGetTagFollowStatusQuery.Variables variables;

  /**
   * Both ids are required, matching the String! types in the query, so a null id fails here before
   * any Variables object is created.
   */
  public CmuGetTagFollowStatusQuery(String likedTagId, String userId) {
    Utils.checkNotNull(likedTagId, "likedTagId == null");
    Utils.checkNotNull(userId, "userId == null");
    variables = new CmuGetTagFollowStatusQuery.Variables(likedTagId, userId);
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
   * Data is both the raw and the wrapped result type, so no conversion is needed and the same
   * object is returned.
   */
  @Override
  public CmuGetTagFollowStatusQuery.Data wrapData(CmuGetTagFollowStatusQuery.Data data) {
    return data;
  }

  @Override
  public CmuGetTagFollowStatusQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuGetTagFollowStatusQuery.Data> responseFieldMapper() {
    return new CmuGetTagFollowStatusQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuGetTagFollowStatusQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetTagFollowStatusQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an in-memory okio Buffer so that the BufferedSource overload does the
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetTagFollowStatusQuery.Data> parse(final BufferedSource source)
      throws IOException {
    // Without explicit adapters the default ScalarTypeAdapters are used, and the ByteString
    // overload below does the same.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuGetTagFollowStatusQuery.Data> parse(final ByteString byteString)
      throws IOException {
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
   * Collects the two ids one at a time. The setters accept null, and nothing is checked until
   * build().
   */
  public static final class Builder {
    private String likedTagId;

    private String userId;

    Builder() {
    }

    public Builder likedTagId(String likedTagId) {
      this.likedTagId = likedTagId;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Checks both ids here so that a missing setter call fails at build time; the constructor then
     * repeats the same checks.
     */
    public CmuGetTagFollowStatusQuery build() {
      Utils.checkNotNull(likedTagId, "likedTagId == null");
      Utils.checkNotNull(userId, "userId == null");
      return new CmuGetTagFollowStatusQuery(likedTagId, userId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String likedTagId;

    private final String userId;

    /**
     * Keys are inserted in the order likedTagId, userId, and LinkedHashMap keeps that order for
     * valueMap(). Because the field is transient, the map is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String likedTagId, String userId) {
      this.likedTagId = likedTagId;
      this.userId = userId;
      this.valueMap.put("likedTagId", likedTagId);
      this.valueMap.put("userId", userId);
    }

    public String likedTagId() {
      return likedTagId;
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
          // Writes each id as a string under the variable name that the query document declares.
          writer.writeString("likedTagId", likedTagId);
          writer.writeString("userId", userId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single result field: a Boolean named getTagFollowStatus whose arguments come
     * from the likedTagId and userId variables. The true flag marks it optional, so a null value
     * is allowed. The marshaller and the Mapper both read this array by index.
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
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Holds null when the response gives no value for the field.
     */
    final Boolean getTagFollowStatus;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Boolean getTagFollowStatus) {
      this.getTagFollowStatus = getTagFollowStatus;
    }

    public Boolean getTagFollowStatus() {
      return this.getTagFollowStatus;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean($responseFields[0], getTagFollowStatus);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and then cached. Concurrent callers may each build it, but all get
      // the same text, for example Data{getTagFollowStatus=true}.
      if ($toString == null) {
        $toString = "Data{"
          + "getTagFollowStatus=" + getTagFollowStatus
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuGetTagFollowStatusQuery.Data) {
        CmuGetTagFollowStatusQuery.Data that = (CmuGetTagFollowStatusQuery.Data) o;
        // Compares the Boolean values in a null-safe way: two Data objects holding null are equal,
        // and null never equals true or false.
        return (this.getTagFollowStatus == null) ? (that.getTagFollowStatus == null) : this.getTagFollowStatus.equals(that.getTagFollowStatus);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With one field the hash is (1 * 1000003) XOR the field's hash. True gives 1000003 ^ 1231 =
      // 1001100, false gives 1000003 ^ 1237 = 1001110, and null gives 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getTagFollowStatus == null) ? 0 : getTagFollowStatus.hashCode();
        // The value is stored before the volatile flag is set, so a thread that sees the flag as
        // true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CmuGetTagFollowStatusQuery.Data> {
      @Override
      public CmuGetTagFollowStatusQuery.Data map(ResponseReader reader) {
        // Reads the Boolean described by $responseFields[0]; a null value produces a Data holding
        // null.
        final Boolean getTagFollowStatus = reader.readBoolean($responseFields[0]);
        return new CmuGetTagFollowStatusQuery.Data(getTagFollowStatus);
      }
    }
  }
}
