/*
 * Defines the GraphQL mutation that calls wearCommunityBadge with three required string variables
 * and reads back a typename plus optional status and msg strings. The constructor and the Builder
 * reject null arguments and store them in Variables, whose marshaller writes them into the request
 * body built by composeRequestBody. parse sends the reply through the Apollo parser, which runs
 * Data.Mapper and, inside it, WearCommunityBadge.Mapper. Each mapper reads through its own
 * $responseFields descriptors, and the resulting value objects cache toString and hashCode after
 * the first call.
 */
package com.amazonaws.appSync.model;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

public final class CmuWearCommunityBadgeMutation implements Mutation<CmuWearCommunityBadgeMutation.Data, CmuWearCommunityBadgeMutation.Data, CmuWearCommunityBadgeMutation.Variables> {
  /**
   * Constant identifier returned by operationId and given to the request composer with the
   * document.
   */
  public static final String OPERATION_ID = "9582f0c63ac899385a64d989335d61042c9e5bde2af6ecac0499fa2840e56b5b";

  /**
   * The variable order here (badgeId, userId, token) differs from the unfollow mutation;
   * Variables, the Builder and the argument map all follow this order.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CmuWearCommunityBadge($badgeId: String!, $userId: String!, $token: String!) {\n"
        + "  wearCommunityBadge(badgeId: $badgeId, userId: $userId, token: $token) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    msg\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuWearCommunityBadge";
    }
  };

  private final CmuWearCommunityBadgeMutation.Variables variables;

  /**
   * Argument order is badgeId, userId, token. Swapping two strings compiles without error, so
   * callers that want named setters should use the Builder.
   */
  public CmuWearCommunityBadgeMutation(String badgeId, String userId, String token) {
    Utils.checkNotNull(badgeId, "badgeId == null");
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(token, "token == null");
    variables = new CmuWearCommunityBadgeMutation.Variables(badgeId, userId, token);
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
  public CmuWearCommunityBadgeMutation.Data wrapData(CmuWearCommunityBadgeMutation.Data data) {
    return data;
  }

  @Override
  public CmuWearCommunityBadgeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuWearCommunityBadgeMutation.Data> responseFieldMapper() {
    return new CmuWearCommunityBadgeMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuWearCommunityBadgeMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuWearCommunityBadgeMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuWearCommunityBadgeMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuWearCommunityBadgeMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults: automatic persisted queries off and the query text included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Full control over persisted-query mode and whether the document text is sent.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Collects the three values by name; build fails for whichever value was never set, checking
   * badgeId first.
   */
  public static final class Builder {
    private String badgeId;

    private String userId;

    private String token;

    Builder() {
    }

    public Builder badgeId(String badgeId) {
      this.badgeId = badgeId;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public CmuWearCommunityBadgeMutation build() {
      Utils.checkNotNull(badgeId, "badgeId == null");
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(token, "token == null");
      return new CmuWearCommunityBadgeMutation(badgeId, userId, token);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String badgeId;

    private final String userId;

    private final String token;

    /**
     * Insertion-ordered map so valueMap() lists badgeId, userId and token in document order; it is
     * exposed only as an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String badgeId, String userId, String token) {
      this.badgeId = badgeId;
      this.userId = userId;
      this.token = token;
      this.valueMap.put("badgeId", badgeId);
      this.valueMap.put("userId", userId);
      this.valueMap.put("token", token);
    }

    public String badgeId() {
      return badgeId;
    }

    public String userId() {
      return userId;
    }

    public String token() {
      return token;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each variable is written as a string under its GraphQL name; these names must match the
      // $-variables in QUERY_DOCUMENT.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("badgeId", badgeId);
          writer.writeString("userId", userId);
          writer.writeString("token", token);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one root field. Each of the three arguments is bound by variableName to an
     * operation variable, and the true flag allows the field itself to come back null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("wearCommunityBadge", "wearCommunityBadge", new UnmodifiableMapBuilder<String, Object>(3)
          .put("badgeId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "badgeId")
          .build())
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final WearCommunityBadge wearCommunityBadge;

    private transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true; the value is stored before the flag
     * so readers never see a set flag with a stale value.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(WearCommunityBadge wearCommunityBadge) {
      this.wearCommunityBadge = wearCommunityBadge;
    }

    public WearCommunityBadge wearCommunityBadge() {
      return this.wearCommunityBadge;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null wearCommunityBadge writes a null object; otherwise the nested marshaller writes
          // its three strings.
          writer.writeObject($responseFields[0], wearCommunityBadge != null ? wearCommunityBadge.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Computed at most once in the common case; concurrent first calls may each build an equal
      // string.
      if ($toString == null) {
        $toString = "Data{"
          + "wearCommunityBadge=" + wearCommunityBadge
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
        return ((this.wearCommunityBadge == null) ? (that.wearCommunityBadge == null) : this.wearCommunityBadge.equals(that.wearCommunityBadge));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: a null field gives 1 * 1000003 ^ 0 = 1000003; a present field xors its own hash
        // into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (wearCommunityBadge == null) ? 0 : wearCommunityBadge.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Nested mapper created once with this Mapper and shared across map calls.
       */
      final WearCommunityBadge.Mapper wearCommunityBadgeFieldMapper = new WearCommunityBadge.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The inner reader is passed to the nested mapper, which builds WearCommunityBadge from
        // that sub-object.
        final WearCommunityBadge wearCommunityBadge = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<WearCommunityBadge>() {
          @Override
          public WearCommunityBadge read(ResponseReader reader) {
            return wearCommunityBadgeFieldMapper.map(reader);
          }
        });
        return new Data(wearCommunityBadge);
      }
    }
  }

  public static class WearCommunityBadge {
    /**
     * __typename is required (false) and the constructor enforces it; status and msg are nullable
     * strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("msg", "msg", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String status;

    final String msg;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public WearCommunityBadge(String __typename, String status, String msg) {
      // A reply missing __typename fails here, not at first use.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.msg = msg;
    }

    public String __typename() {
      return this.__typename;
    }

    public String status() {
      return this.status;
    }

    public String msg() {
      return this.msg;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          writer.writeString($responseFields[2], msg);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "WearCommunityBadge{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "msg=" + msg
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof WearCommunityBadge) {
        WearCommunityBadge that = (WearCommunityBadge) o;
        // Null-aware comparison for status and msg; __typename is never null, so it is compared
        // directly.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Multiply-then-xor for each field in declaration order; overflow wraps, and null fields
        // contribute 0.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (msg == null) ? 0 : msg.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<WearCommunityBadge> {
      @Override
      public WearCommunityBadge map(ResponseReader reader) {
        // Reads use the descriptors above, so the keys and nullability come from $responseFields,
        // not from this method.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String msg = reader.readString($responseFields[2]);
        return new WearCommunityBadge(__typename, status, msg);
      }
    }
  }
}
