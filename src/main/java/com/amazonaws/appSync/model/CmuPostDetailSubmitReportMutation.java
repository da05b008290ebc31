/*
 * Defines a GraphQL mutation, built on the Apollo Android runtime, that submits a community report
 * and reads back a status and message. Five required strings come in through the constructor or
 * the Builder, are checked for null, and are frozen into a Variables object that serves both as an
 * ordered name-to-value map and as the writer of request input. The composeRequestBody overloads
 * hand the whole operation to Apollo's composer, while every parse overload funnels into
 * SimpleOperationResponseParser, which drives Data.Mapper and then CreateCommunityReport.Mapper to
 * build immutable result objects. Both result classes can be written back out through their
 * marshallers and cache their toString and hashCode after first use.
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

/**
 * Data serves as both the raw and the wrapped result type, which is why wrapData can return its
 * argument unchanged.
 */
public final class CmuPostDetailSubmitReportMutation implements Mutation<CmuPostDetailSubmitReportMutation.Data, CmuPostDetailSubmitReportMutation.Data, CmuPostDetailSubmitReportMutation.Variables> {
  public static final String OPERATION_ID = "c0be94298fa4ee15d24f5ba6ee8df118b8676f17666bb174fc9c230b8b9984ee";

  /**
   * The variable names declared here ($reasonId, $reportItemId and so on) must match the keys used
   * in Variables.valueMap and in the argument map of Data.$responseFields, or the server will not
   * bind them; note that the server argument itemId takes the variable $reportItemId.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CmuPostDetailSubmitReport($reasonId: String!, $reportItemId: String!, $userId: String!, $token: String!, $type: String!) {\n"
        + "  createCommunityReport(reasonId: $reasonId, itemId: $reportItemId, userId: $userId, token: $token, type: $type) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    msg\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuPostDetailSubmitReport";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always hands out the same
   * instance.
   */
  private final CmuPostDetailSubmitReportMutation.Variables variables;

  /**
   * Every argument is required; a null makes Utils.checkNotNull throw before any Variables object
   * exists, matching the String! types in QUERY_DOCUMENT.
   */
  public CmuPostDetailSubmitReportMutation(String reasonId, String reportItemId, String userId, String token, String type) {
    Utils.checkNotNull(reasonId, "reasonId == null");
    Utils.checkNotNull(reportItemId, "reportItemId == null");
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(type, "type == null");
    variables = new CmuPostDetailSubmitReportMutation.Variables(reasonId, reportItemId, userId, token, type);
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
  public CmuPostDetailSubmitReportMutation.Data wrapData(CmuPostDetailSubmitReportMutation.Data data) {
    return data;
  }

  @Override
  public CmuPostDetailSubmitReportMutation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is returned on each call; it holds no per-response state, only its nested
   * CreateCommunityReport mapper.
   */
  @Override
  public ResponseFieldMapper<CmuPostDetailSubmitReportMutation.Data> responseFieldMapper() {
    return new CmuPostDetailSubmitReportMutation.Data.Mapper();
  }

  /**
   * The Builder constructor is package-private, so callers outside this package reach it only
   * through this method.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All other parse overloads end here; the parser reads the JSON reply and uses
   * responseFieldMapper() to build Data.
   */
  @Override
  public Response<CmuPostDetailSubmitReportMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload can do the actual parsing.
   */
  @Override
  public Response<CmuPostDetailSubmitReportMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuPostDetailSubmitReportMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuPostDetailSubmitReportMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The flags passed here are autoPersistQueries = false and withQueryDocument = true, as the
   * three-argument overload below names them, so the full query text is sent in the body.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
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
   * Setters may be called in any order and repeatedly, with the last value winning; nothing is
   * checked until build().
   */
  public static final class Builder {
    private String reasonId;

    private String reportItemId;

    private String userId;

    private String token;

    private String type;

    Builder() {
    }

    public Builder reasonId(String reasonId) {
      this.reasonId = reasonId;
      return this;
    }

    public Builder reportItemId(String reportItemId) {
      this.reportItemId = reportItemId;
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

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    /**
     * Fails on the first field still null, so every setter must have been called with a non-null
     * value; the constructor then repeats the same checks.
     */
    public CmuPostDetailSubmitReportMutation build() {
      Utils.checkNotNull(reasonId, "reasonId == null");
      Utils.checkNotNull(reportItemId, "reportItemId == null");
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(type, "type == null");
      return new CmuPostDetailSubmitReportMutation(reasonId, reportItemId, userId, token, type);
    }
  }

  /**
   * Holds the five inputs twice: as final fields read by marshaller() and in valueMap for
   * map-based access.
   */
  public static final class Variables extends Operation.Variables {
    private final String reasonId;

    private final String reportItemId;

    private final String userId;

    private final String token;

    private final String type;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists entries in the order reasonId,
     * reportItemId, userId, token, type; transient leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String reasonId, String reportItemId, String userId, String token, String type) {
      this.reasonId = reasonId;
      this.reportItemId = reportItemId;
      this.userId = userId;
      this.token = token;
      this.type = type;
      this.valueMap.put("reasonId", reasonId);
      this.valueMap.put("reportItemId", reportItemId);
      this.valueMap.put("userId", userId);
      this.valueMap.put("token", token);
      this.valueMap.put("type", type);
    }

    public String reasonId() {
      return reasonId;
    }

    public String reportItemId() {
      return reportItemId;
    }

    public String userId() {
      return userId;
    }

    public String token() {
      return token;
    }

    public String type() {
      return type;
    }

    /**
     * Returns a read-only view, so callers cannot add or change variables, though the view still
     * reflects the backing map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes each value under its variable name in the same order as valueMap; all five are
     * written as plain strings.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("reasonId", reasonId);
          writer.writeString("reportItemId", reportItemId);
          writer.writeString("userId", userId);
          writer.writeString("token", token);
          writer.writeString("type", type);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level field, with each server argument bound to a variable by name;
     * the true flag marks createCommunityReport as optional, so the reader may yield null for it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createCommunityReport", "createCommunityReport", new UnmodifiableMapBuilder<String, Object>(5)
          .put("reasonId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "reasonId")
          .build())
          .put("itemId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "reportItemId")
          .build())
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
          .build())
          .put("type", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "type")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the server returns no createCommunityReport object.
     */
    final CreateCommunityReport createCommunityReport;

    /**
     * Caches for toString and hashCode; volatile makes a value written by one thread visible to
     * others, and since the fields they derive from are final, recomputing gives the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateCommunityReport createCommunityReport) {
      this.createCommunityReport = createCommunityReport;
    }

    public CreateCommunityReport createCommunityReport() {
      return this.createCommunityReport;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null report is written as a null object instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], createCommunityReport != null ? createCommunityReport.marshaller() : null);
        }
      };
    }

    /**
     * The string is built on first call and reused afterwards.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createCommunityReport=" + createCommunityReport
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when their reports are both null or are equal by
     * CreateCommunityReport.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.createCommunityReport == null) ? (that.createCommunityReport == null) : this.createCommunityReport.equals(that.createCommunityReport));
      }
      return false;
    }

    /**
     * Example: with a null report, h = 1 * 1000003 ^ 0 = 1000003; the result is computed once and
     * then returned from the cache.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (createCommunityReport == null) ? 0 : createCommunityReport.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The nested field mapper is created once per Data.Mapper and reused for each response it
     * maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final CreateCommunityReport.Mapper createCommunityReportFieldMapper = new CreateCommunityReport.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader calls the ObjectReader only when the field holds an object, passing a reader
        // positioned inside it, and the work is delegated to CreateCommunityReport.Mapper.
        final CreateCommunityReport createCommunityReport = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateCommunityReport>() {
          @Override
          public CreateCommunityReport read(ResponseReader reader) {
            return createCommunityReportFieldMapper.map(reader);
          }
        });
        return new Data(createCommunityReport);
      }
    }
  }

  public static class CreateCommunityReport {
    /**
     * __typename is marked non-optional (false) while status and msg are optional (true), which
     * the constructor and equals rely on.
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

    /**
     * Only __typename is checked; a missing status or msg is kept as null.
     */
    public CreateCommunityReport(String __typename, String status, String msg) {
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

    /**
     * Writes the three fields in the same order as $responseFields, so the indices here must stay
     * aligned with that array.
     */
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
        $toString = "CreateCommunityReport{"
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
      if (o instanceof CreateCommunityReport) {
        CreateCommunityReport that = (CreateCommunityReport) o;
        // __typename is compared directly because the constructor guarantees it is non-null;
        // status and msg use null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
      }
      return false;
    }

    /**
     * Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, with null
     * counting as 0, so field order affects the result.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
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

    /**
     * Reads fields by index in declaration order; a null __typename from the reader makes the
     * constructor throw rather than produce a partial object.
     */
    public static final class Mapper implements ResponseFieldMapper<CreateCommunityReport> {
      @Override
      public CreateCommunityReport map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String msg = reader.readString($responseFields[2]);
        return new CreateCommunityReport(__typename, status, msg);
      }
    }
  }
}
