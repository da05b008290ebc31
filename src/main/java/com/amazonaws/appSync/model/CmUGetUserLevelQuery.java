/*
 * Describes one GraphQL query for the Apollo client. The query asks getUserInfo for the member
 * named by the userId variable and reads back that user's level object, which holds an integer
 * level. A query object holds its single variable and gives the client the query text, the
 * operation ID and a mapper. The client then parses a response through parse, which walks
 * Data.Mapper, then GetUserInfo.Mapper, then Level.Mapper to build a tree of immutable value
 * objects. Each value object can write itself back out through its marshaller, in the field order
 * its $responseFields array also sets for reading. Both the constructor and the Builder refuse a
 * null userId, so every instance carries one.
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

public final class CmUGetUserLevelQuery implements Query<CmUGetUserLevelQuery.Data, CmUGetUserLevelQuery.Data, CmUGetUserLevelQuery.Variables> {
  /**
   * Fixed identifier of this operation. The request composer sends it as the persisted-query hash
   * only when automatic persisted queries are asked for, which the two shorter composeRequestBody
   * overloads never do.
   */
  public static final String OPERATION_ID = "f82c20d77304b26808edfd765e37ecd9d3163937d3bddca65686ea930bf3fa3a";

  /**
   * Query text, minified once at class load by collapsing its whitespace. The String! type makes
   * userId required on the server as well, matching the null checks below.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmUGetUserLevel($userId: String!) {\n"
        + "  getUserInfo(memberId: $userId) {\n"
        + "    __typename\n"
        + "    level {\n"
        + "      __typename\n"
        + "      level\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmUGetUserLevel";
    }
  };

  /**
   * Set once in the constructor and returned by variables(); the request composer reads it to fill
   * the variables part of the body.
   */
  private final CmUGetUserLevelQuery.Variables variables;

  public CmUGetUserLevelQuery(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new CmUGetUserLevelQuery.Variables(userId);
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
  public CmUGetUserLevelQuery.Data wrapData(CmUGetUserLevelQuery.Data data) {
    // The data type and the wrapped data type are the same class here, so the parsed Data passes
    // through unchanged.
    return data;
  }

  @Override
  public CmUGetUserLevelQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmUGetUserLevelQuery.Data> responseFieldMapper() {
    // A fresh mapper on each call; it holds the nested mappers, so mapping goes top down from Data
    // through GetUserInfo to Level.
    return new CmUGetUserLevelQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmUGetUserLevelQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here; SimpleOperationResponseParser reads the JSON response,
    // maps its data through responseFieldMapper() and collects any GraphQL errors into the
    // Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmUGetUserLevelQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into an Okio Buffer so that a ByteString can take the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmUGetUserLevelQuery.Data> parse(final BufferedSource source) throws IOException {
    // Default adapters are enough because every field here is a built-in String or Int scalar.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmUGetUserLevelQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Both short overloads pass autoPersistQueries=false and withQueryDocument=true, so the body
    // always carries the full query text; only the three-argument form can change that.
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
   * Collects userId before building; nothing is checked until build(), so a null set earlier and
   * replaced later causes no error.
   */
  public static final class Builder {
    private String userId;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public CmUGetUserLevelQuery build() {
      // Fails here when userId was never set or was last set to null, before the constructor
      // repeats the same check.
      Utils.checkNotNull(userId, "userId == null");
      return new CmUGetUserLevelQuery(userId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String userId;

    /**
     * Keeps insertion order for valueMap(). Being transient, the map is left out of Java
     * serialization, while the userId field itself is kept.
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
      // Read-only view over the same map, so callers cannot add or change variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the one variable under the name the query text declares as $userId; a different
          // key would leave the server's required variable unset.
          writer.writeString("userId", userId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map binds getUserInfo's memberId argument to the operation variable userId, so
     * the real argument value is resolved from variables() when reading. The true flag marks the
     * field optional, so a null getUserInfo is accepted.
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
     * Cached toString text, built on first call; computing it is repeatable, so threads racing to
     * fill the volatile field store equal strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept as a separate flag because 0 is a valid hash and could not mark the cache as empty.
     */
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
          // Writes null when getUserInfo is missing; otherwise it delegates to the nested
          // marshaller, so the tree is written in the same shape it was read.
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
        // Null-safe compare: two Data objects that both lack getUserInfo are equal.
        return ((this.getUserInfo == null) ? (that.getUserInfo == null) : this.getUserInfo.equals(that.getUserInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and multiplies by 1000003 before mixing in the field; with getUserInfo null
        // the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getUserInfo == null) ? 0 : getUserInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final GetUserInfo.Mapper getUserInfoFieldMapper = new GetUserInfo.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader hands the nested JSON object to the GetUserInfo mapper; the result
        // may be null because the field is optional.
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
     * __typename is required and level optional. The Mapper reads by index 0 and 1 and the
     * marshaller writes by the same indexes, so the order of this array must not change.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("level", "level", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Level level;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetUserInfo(String __typename, Level level) {
      // A response lacking __typename fails here, although level may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.level = level;
    }

    public String __typename() {
      return this.__typename;
    }

    public Level level() {
      return this.level;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null level is written as null rather than skipped, keeping the key present in the
          // output.
          writer.writeObject($responseFields[1], level != null ? level.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetUserInfo{"
          + "__typename=" + __typename + ", "
          + "level=" + level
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
        // __typename is compared without a null check, which the constructor's check allows.
        return this.__typename.equals(that.__typename)
         && ((this.level == null) ? (that.level == null) : this.level.equals(that.level));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data, with two fields: h = (1000003 ^ typenameHash) * 1000003 ^ levelHash,
      // where a null level mixes in 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (level == null) ? 0 : level.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserInfo> {
      final Level.Mapper levelFieldMapper = new Level.Mapper();

      @Override
      public GetUserInfo map(ResponseReader reader) {
        // Reads both fields before building, in the order given by $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final Level level = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Level>() {
          @Override
          public Level read(ResponseReader reader) {
            return levelFieldMapper.map(reader);
          }
        });
        return new GetUserInfo(__typename, level);
      }
    }
  }

  public static class Level {
    /**
     * Leaf of the tree: it holds only scalars, so its Mapper needs no nested mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("level", "level", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Boxed Integer because the field is optional; null means the response held no level value.
     */
    final Integer level;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Level(String __typename, Integer level) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.level = level;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer level() {
      return this.level;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt takes the boxed value, so a null level is written as null.
          writer.writeInt($responseFields[1], level);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Level{"
          + "__typename=" + __typename + ", "
          + "level=" + level
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Level) {
        Level that = (Level) o;
        return this.__typename.equals(that.__typename)
         && ((this.level == null) ? (that.level == null) : this.level.equals(that.level));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        // Integer.hashCode is the value itself, so a level of 5 mixes in 5. A null level mixes in
        // 0, the same as level 0, so the two share a hash while equals still tells them apart.
        h ^= (level == null) ? 0 : level.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Level> {
      @Override
      public Level map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Yields null when the response holds no level value, which the Level constructor accepts.
        final Integer level = reader.readInt($responseFields[1]);
        return new Level(__typename, level);
      }
    }
  }
}
