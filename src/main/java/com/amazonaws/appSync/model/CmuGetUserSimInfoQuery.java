/*
 * Describes one GraphQL query that fetches a member's id, name, image path and verified badge by
 * member id, for an Apollo client. The query object holds the fixed document and an immutable
 * Variables with the required userId. The client builds the request body from both. It then hands
 * the JSON response to parse, which runs it through Data.Mapper and GetUserInfo.Mapper using each
 * class's $responseFields table. Data and GetUserInfo are immutable value objects: their
 * marshallers write fields back in the same order the mappers read them, and their toString and
 * hashCode are computed once and cached.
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

public final class CmuGetUserSimInfoQuery implements Query<CmuGetUserSimInfoQuery.Data, CmuGetUserSimInfoQuery.Data, CmuGetUserSimInfoQuery.Variables> {
  /**
   * Returned unchanged by operationId() and passed to the request composer along with the
   * document.
   */
  public static final String OPERATION_ID = "964803d55ebda9119fba6fb1252a99b5bec005a5c6181898bfafdb16ffefcd1f";

  /**
   * Minified once at class load, so every request sends the same compact text; $userId is declared
   * String!, matching the constructor's refusal of a null id.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuGetUserSimInfo($userId: String!) {\n"
        + "  getUserInfo(memberId: $userId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    imagePath\n"
        + "    verifiedBadge\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetUserSimInfo";
    }
  };

  private final CmuGetUserSimInfoQuery.Variables variables;

  /**
   * Rejects a null userId with the library's null-check exception before Variables exist, so a
   * query object never carries a null id.
   */
  public CmuGetUserSimInfoQuery(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new CmuGetUserSimInfoQuery.Variables(userId);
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
  public CmuGetUserSimInfoQuery.Data wrapData(CmuGetUserSimInfoQuery.Data data) {
    return data;
  }

  @Override
  public CmuGetUserSimInfoQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuGetUserSimInfoQuery.Data> responseFieldMapper() {
    // Parsing starts from this fresh mapper, which reads the top-level getUserInfo object and
    // delegates its fields to GetUserInfo.Mapper.
    return new CmuGetUserSimInfoQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuGetUserSimInfoQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here; the parser reads the JSON, builds Data through
    // responseFieldMapper() and returns it inside a Response together with any GraphQL errors.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetUserSimInfoQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can do the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetUserSimInfoQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuGetUserSimInfoQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // The false/true flags, named in the three-argument overload, mean no automatic
    // persisted-query handling and the full query document included.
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
    private String userId;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Throws if userId(...) was never called or was given null, so an unfinished builder cannot
     * produce a query.
     */
    public CmuGetUserSimInfoQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      return new CmuGetUserSimInfoQuery(userId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String userId;

    /**
     * Filled once in the constructor and exposed only read-only through valueMap(); LinkedHashMap
     * keeps entries in insertion order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }

    public String userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the single entry {userId=...}, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The key must match the document's $userId; any other name would leave the server-side
          // variable unset.
          writer.writeString("userId", userId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single top-level field: read as an object, with its memberId argument bound to the
     * userId variable rather than a literal; the true flag marks it optional, so a null result is
     * accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getUserInfo", "getUserInfo", new UnmodifiableMapBuilder<String, Object>(1)
          .put("memberId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetUserInfo getUserInfo;

    /**
     * Lazy caches for toString and hashCode, valid for the object's lifetime because getUserInfo
     * is final; two threads may both compute a value, but they store equal results.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetUserInfo getUserInfo) {
      this.getUserInfo = getUserInfo;
    }

    public GetUserInfo getUserInfo() {
      return this.getUserInfo;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null getUserInfo is written as a JSON null instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], getUserInfo != null ? getUserInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getUserInfo=" + getUserInfo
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
        return ((this.getUserInfo == null) ? (that.getUserInfo == null) : this.getUserInfo.equals(that.getUserInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and multiplies by 1000003 before XORing in the field's hash; with a null
        // getUserInfo this gives 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getUserInfo == null) ? 0 : getUserInfo.hashCode();
        $hashCode = h;
        // The flag is set after $hashCode, so a thread that sees it true also sees the stored
        // hash.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the nested object.
       */
      final GetUserInfo.Mapper getUserInfoFieldMapper = new GetUserInfo.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // When the response holds null for getUserInfo, the nested reader is not invoked and null
        // is stored.
        final GetUserInfo getUserInfo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetUserInfo>() {
          @Override
          public GetUserInfo read(ResponseReader reader) {
            return getUserInfoFieldMapper.map(reader);
          }
        });
        return new Data(getUserInfo);
      }
    }
  }

  public static class GetUserInfo {
    /**
     * This index order is shared with the marshaller and Mapper below: 0 __typename (required), 1
     * id as the ID custom type, 2 name, 3 imagePath, 4 verifiedBadge. Inserting a field means
     * shifting every later index in both places.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imagePath", "imagePath", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("verifiedBadge", "verifiedBadge", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String imagePath;

    final Boolean verifiedBadge;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetUserInfo(String __typename, String id, String name, String imagePath, Boolean verifiedBadge) {
      // __typename is the only required field; a response without it fails here, while the other
      // four may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.imagePath = imagePath;
      this.verifiedBadge = verifiedBadge;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public String imagePath() {
      return this.imagePath;
    }

    public Boolean verifiedBadge() {
      return this.verifiedBadge;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField, which forCustomType
          // created at index 1.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], imagePath);
          writer.writeBoolean($responseFields[4], verifiedBadge);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetUserInfo{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "imagePath=" + imagePath + ", "
          + "verifiedBadge=" + verifiedBadge
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserInfo) {
        GetUserInfo that = (GetUserInfo) o;
        // __typename is compared directly because the constructor guarantees it is non-null; every
        // other field uses a null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.imagePath == null) ? (that.imagePath == null) : this.imagePath.equals(that.imagePath))
         && ((this.verifiedBadge == null) ? (that.verifiedBadge == null) : this.verifiedBadge.equals(that.verifiedBadge));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same scheme as Data.hashCode, with one multiply-then-XOR round per field in declaration
        // order; a null field contributes 0 but its multiply still happens.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (imagePath == null) ? 0 : imagePath.hashCode();
        h *= 1000003;
        h ^= (verifiedBadge == null) ? 0 : verifiedBadge.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserInfo> {
      @Override
      public GetUserInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID custom scalar is read through the adapter registered for CustomType.ID and comes
        // out as a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String imagePath = reader.readString($responseFields[3]);
        final Boolean verifiedBadge = reader.readBoolean($responseFields[4]);
        return new GetUserInfo(__typename, id, name, imagePath, verifiedBadge);
      }
    }
  }
}
