/*
 * Describes one GraphQL query that fetches community report reasons for a given reason type, and
 * converts between its wire form and typed Java objects. A caller builds the query with a non-null
 * reasonType, either directly or through Builder; the value is held in Variables and written into
 * the request by composeRequestBody. Parsing passes this query to the library's response parser
 * together with the mapper from responseFieldMapper. Data.Mapper then delegates to
 * GetCommunityReportReason.Mapper, which delegates to Payload.Mapper, mirroring the nesting of
 * QUERY_DOCUMENT. Each response class also has a marshaller that writes the same fields back out
 * in the same order, and lazily cached toString and hashCode.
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

public final class CmuGetReportListingQuery implements Query<CmuGetReportListingQuery.Data, CmuGetReportListingQuery.Data, CmuGetReportListingQuery.Variables> {
  /**
   * Returned unchanged by operationId, so every instance of this query reports the same
   * identifier.
   */
  public static final String OPERATION_ID = "bf558b502666b82e8ff8eb88e132c3cae5803abea2f0f632b3a1314d292c792d";

  /**
   * Minified once at class load, so the indentation and newlines here do not reach the request
   * body. The field names in this text must stay in step with the ResponseField arrays in Data,
   * GetCommunityReportReason and Payload.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuGetReportListing($reasonType: String!) {\n"
        + "  getCommunityReportReason(type: $reasonType) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    payload {\n"
        + "      __typename\n"
        + "      id\n"
        + "      reason\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance, so name() returns the same object for every query instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetReportListing";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() always returns the same object
   * for this query.
   */
  private final CmuGetReportListingQuery.Variables variables;

  public CmuGetReportListingQuery(String reasonType) {
    // Rejects null up front, since the document declares reasonType as the non-null type String!.
    Utils.checkNotNull(reasonType, "reasonType == null");
    variables = new CmuGetReportListingQuery.Variables(reasonType);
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
  public CmuGetReportListingQuery.Data wrapData(CmuGetReportListingQuery.Data data) {
    return data;
  }

  @Override
  public CmuGetReportListingQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuGetReportListingQuery.Data> responseFieldMapper() {
    // A fresh mapper on each call; it holds only nested mappers, no per-response state.
    return new CmuGetReportListingQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuGetReportListingQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Passes this query so the parser can reach its response mapper and field descriptions.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetReportListingQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an in-memory okio Buffer so the BufferedSource overload does the work.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetReportListingQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses the default adapters, which is enough here because every field in this query is a
    // String.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuGetReportListingQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags: autoPersistQueries false and withQueryDocument true, in the same argument order
    // as the three-argument overload, so the body carries the full QUERY_DOCUMENT.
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
   * Mutable alternative to the constructor: reasonType may be set several times and the last value
   * wins.
   */
  public static final class Builder {
    private String reasonType;

    /**
     * Package-private, so callers outside the package go through builder().
     */
    Builder() {
    }

    public Builder reasonType(String reasonType) {
      this.reasonType = reasonType;
      return this;
    }

    public CmuGetReportListingQuery build() {
      // Fails at build time with the same message as the constructor if reasonType was never set
      // or was set to null.
      Utils.checkNotNull(reasonType, "reasonType == null");
      return new CmuGetReportListingQuery(reasonType);
    }
  }

  /**
   * Holds the single query variable twice, as a typed field and as a keyed map entry. Both are
   * filled together in the constructor and never change afterwards.
   */
  public static final class Variables extends Operation.Variables {
    private final String reasonType;

    /**
     * Insertion-ordered, and exposed to callers only through an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String reasonType) {
      this.reasonType = reasonType;
      this.valueMap.put("reasonType", reasonType);
    }

    public String reasonType() {
      return reasonType;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map on each call so callers cannot change the stored entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must match the $reasonType name declared in QUERY_DOCUMENT.
          writer.writeString("reasonType", reasonType);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one top-level field: nullable (true), no conditions, and its type argument is
     * a reference to the reasonType variable rather than a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getCommunityReportReason", "getCommunityReportReason", new UnmodifiableMapBuilder<String, Object>(1)
          .put("type", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "reasonType")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, because the field is declared nullable and the mapper stores whatever
     * readObject returns.
     */
    final GetCommunityReportReason getCommunityReportReason;

    /**
     * Lazy caches for toString and hashCode. They are volatile so a value computed by one thread
     * is visible to others; two racing threads may both compute it and get the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetCommunityReportReason getCommunityReportReason) {
      this.getCommunityReportReason = getCommunityReportReason;
    }

    public GetCommunityReportReason getCommunityReportReason() {
      return this.getCommunityReportReason;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null instead of calling marshaller() when the nested object is absent.
          writer.writeObject($responseFields[0], getCommunityReportReason != null ? getCommunityReportReason.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards.
      if ($toString == null) {
        $toString = "Data{"
          + "getCommunityReportReason=" + getCommunityReportReason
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
        // Null-safe comparison: two Data objects with a null field are equal.
        return ((this.getCommunityReportReason == null) ? (that.getCommunityReportReason == null) : this.getCommunityReportReason.equals(that.getCommunityReportReason));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with a null field, h = 1 * 1000003 = 1000003, and XOR with 0 leaves 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getCommunityReportReason == null) ? 0 : getCommunityReportReason.hashCode();
        $hashCode = h;
        // A separate flag, not a zero test on $hashCode, marks the cache as filled, because 0 is a
        // possible hash. It is written after $hashCode, so a thread that sees true also sees the
        // hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for each nested object it maps.
       */
      final GetCommunityReportReason.Mapper getCommunityReportReasonFieldMapper = new GetCommunityReportReason.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands the nested reader to the callback; the result may be null when the
        // field is null.
        final GetCommunityReportReason getCommunityReportReason = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetCommunityReportReason>() {
          @Override
          public GetCommunityReportReason read(ResponseReader reader) {
            return getCommunityReportReasonFieldMapper.map(reader);
          }
        });
        return new Data(getCommunityReportReason);
      }
    }
  }

  public static class GetCommunityReportReason {
    /**
     * Order matters: marshaller and Mapper index this array by position, 0 for __typename, 1 for
     * status and 2 for payload. __typename is the only non-nullable entry (false).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("payload", "payload", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String status;

    /**
     * The list may be null, and so may its items, since both the reader and the marshaller pass
     * null entries through.
     */
    final java.util.List<Payload> payload;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetCommunityReportReason(String __typename, String status, java.util.List<Payload> payload) {
      // __typename is the only required value, and construction fails on null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.payload = payload;
    }

    public String __typename() {
      return this.__typename;
    }

    public String status() {
      return this.status;
    }

    public java.util.List<Payload> payload() {
      return this.payload;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          writer.writeList($responseFields[2], payload, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Each raw item is cast back to Payload; null items are written as null objects.
                listItemWriter.writeObject(item != null ? ((Payload) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetCommunityReportReason{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "payload=" + payload
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCommunityReportReason) {
        GetCommunityReportReason that = (GetCommunityReportReason) o;
        // __typename is compared without a null check because the constructor guarantees it is
        // non-null.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.payload == null) ? (that.payload == null) : this.payload.equals(that.payload));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash, with int
        // overflow simply wrapping; null fields contribute 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (payload == null) ? 0 : payload.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCommunityReportReason> {
      /**
       * Shared by every element of the payload list during one map call.
       */
      final Payload.Mapper payloadFieldMapper = new Payload.Mapper();

      @Override
      public GetCommunityReportReason map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        // Each element is read as an object and mapped by the shared Payload mapper; a null list
        // stays null.
        final java.util.List<Payload> payload = reader.readList($responseFields[2], new ResponseReader.ListReader<Payload>() {
          @Override
          public Payload read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Payload>() {
              @Override
              public Payload read(ResponseReader reader) {
                return payloadFieldMapper.map(reader);
              }
            });
          }
        });
        // A response without __typename makes this constructor throw, so mapping fails rather than
        // producing a partial object.
        return new GetCommunityReportReason(__typename, status, payload);
      }
    }
  }

  public static class Payload {
    /**
     * All three fields are strings; only __typename is non-nullable, and marshaller and Mapper use
     * these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("reason", "reason", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String reason;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Payload(String __typename, String id, String reason) {
      // Same rule as the parent type: __typename must be present, while id and reason may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.reason = reason;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String reason() {
      return this.reason;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in array order, the same order in which Mapper reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], reason);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Payload{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "reason=" + reason
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Payload) {
        Payload that = (Payload) o;
        // The order of equality checks matches the order of the hashCode terms, so equal objects
        // get equal hashes.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.reason == null) ? (that.reason == null) : this.reason.equals(that.reason));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as the parent: start at 1, then for each of the three fields multiply by
        // 1000003 and XOR in its hash or 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (reason == null) ? 0 : reason.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Payload> {
      @Override
      public Payload map(ResponseReader reader) {
        // The reader takes each value from the field descriptor at the matching index, so the
        // three reads must match the array above.
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String reason = reader.readString($responseFields[2]);
        return new Payload(__typename, id, reason);
      }
    }
  }
}
