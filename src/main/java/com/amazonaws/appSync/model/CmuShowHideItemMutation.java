/*
 * Wraps one GraphQL mutation, showCommunityHideItem, for the Apollo Android runtime. It takes four
 * required string arguments and reads back a typename, a status and a message. A caller builds it
 * with the constructor or the Builder, and either path null-checks the arguments before they are
 * frozen into Variables. composeRequestBody sends the query text together with those variables
 * through Variables.marshaller. The parse overloads all end in SimpleOperationResponseParser,
 * which uses Data.Mapper, and Data.Mapper hands the nested object to ShowCommunityHideItem.Mapper.
 * Data and ShowCommunityHideItem are immutable value objects that cache their toString and
 * hashCode.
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

public final class CmuShowHideItemMutation implements Mutation<CmuShowHideItemMutation.Data, CmuShowHideItemMutation.Data, CmuShowHideItemMutation.Variables> {
  public static final String OPERATION_ID = "09ca1a6504ca1f08317b72c5259f2ec9548dd4696cfa5cc6b1d1c86532e1157a";

  /**
   * Minified once at class load. The selected fields (__typename, status, msg) and the argument
   * names must stay in step with the $responseFields arrays and Variables.marshaller, because
   * reading and writing go by these names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CmuShowHideItem($userId: String!, $token: String!, $itemId: String!, $type: String!) {\n"
        + "  showCommunityHideItem(userId: $userId, token: $token, itemId: $itemId, type: $type) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    msg\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuShowHideItem";
    }
  };

  private final CmuShowHideItemMutation.Variables variables;

  /**
   * Each argument is declared String! in the document, so a null argument makes Utils.checkNotNull
   * throw with the named message before any Variables object exists.
   */
  public CmuShowHideItemMutation(String userId, String token, String itemId, String type) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(itemId, "itemId == null");
    Utils.checkNotNull(type, "type == null");
    variables = new CmuShowHideItemMutation.Variables(userId, token, itemId, type);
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
  public CmuShowHideItemMutation.Data wrapData(CmuShowHideItemMutation.Data data) {
    return data;
  }

  @Override
  public CmuShowHideItemMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuShowHideItemMutation.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call; the mapper keeps its own nested ShowCommunityHideItem
    // mapper.
    return new CmuShowHideItemMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuShowHideItemMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other parse overloads all funnel into this one, so parsing behaviour changes in a single
    // place.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuShowHideItemMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the ByteString form reuses the BufferedSource
    // path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuShowHideItemMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuShowHideItemMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the default body carries the
    // full query text along with the variables.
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
   * Setters accept anything, including null, and checks run only in build(). A missing field
   * therefore surfaces at build time rather than at the setter.
   */
  public static final class Builder {
    private String userId;

    private String token;

    private String itemId;

    private String type;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    public Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }

    public Builder type(String type) {
      this.type = type;
      return this;
    }

    /**
     * These checks repeat the constructor's. They fail with the same messages, so neither entry
     * point can produce an instance with null variables.
     */
    public CmuShowHideItemMutation build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(itemId, "itemId == null");
      Utils.checkNotNull(type, "type == null");
      return new CmuShowHideItemMutation(userId, token, itemId, type);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String userId;

    private final String token;

    private final String itemId;

    private final String type;

    /**
     * The map is insertion-ordered, so valueMap() lists the arguments as userId, token, itemId,
     * type. It is transient and rebuilt only by the constructor.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId, String token, String itemId, String type) {
      this.userId = userId;
      this.token = token;
      this.itemId = itemId;
      this.type = type;
      this.valueMap.put("userId", userId);
      this.valueMap.put("token", token);
      this.valueMap.put("itemId", itemId);
      this.valueMap.put("type", type);
    }

    public String userId() {
      return userId;
    }

    public String token() {
      return token;
    }

    public String itemId() {
      return itemId;
    }

    public String type() {
      return type;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view. Any attempt to put into it throws, while the underlying map
      // stays owned by this object.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the four values under the exact $variable names used in QUERY_DOCUMENT. Renaming
      // one side without the other would send a variable the server does not expect.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userId", userId);
          writer.writeString("token", token);
          writer.writeString("itemId", itemId);
          writer.writeString("type", type);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level field. Each argument is bound to the request variable of the
     * same name, and the true flag marks the field optional, so showCommunityHideItem may be null
     * in a valid response.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("showCommunityHideItem", "showCommunityHideItem", new UnmodifiableMapBuilder<String, Object>(4)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
          .build())
          .put("itemId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "itemId")
          .build())
          .put("type", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "type")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final ShowCommunityHideItem showCommunityHideItem;

    /**
     * The cache fields are volatile and unsynchronized. Two threads may both compute a value, but
     * the object is immutable, so both results are identical.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is kept because 0 is a legal hash and cannot mark the not-yet-computed
     * state.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(ShowCommunityHideItem showCommunityHideItem) {
      this.showCommunityHideItem = showCommunityHideItem;
    }

    public ShowCommunityHideItem showCommunityHideItem() {
      return this.showCommunityHideItem;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the nested object is null the field is written as null instead of calling a
          // marshaller on it.
          writer.writeObject($responseFields[0], showCommunityHideItem != null ? showCommunityHideItem.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "showCommunityHideItem=" + showCommunityHideItem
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
        return ((this.showCommunityHideItem == null) ? (that.showCommunityHideItem == null) : this.showCommunityHideItem.equals(that.showCommunityHideItem));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with showCommunityHideItem null, h = 1 * 1000003 ^ 0 = 1000003, and that result
        // is stored and returned on every later call.
        int h = 1;
        h *= 1000003;
        h ^= (showCommunityHideItem == null) ? 0 : showCommunityHideItem.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ShowCommunityHideItem.Mapper showCommunityHideItemFieldMapper = new ShowCommunityHideItem.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object is decoded by the single shared field mapper. Because the field is
        // optional, the Data built below may hold null here.
        final ShowCommunityHideItem showCommunityHideItem = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ShowCommunityHideItem>() {
          @Override
          public ShowCommunityHideItem read(ResponseReader reader) {
            return showCommunityHideItemFieldMapper.map(reader);
          }
        });
        return new Data(showCommunityHideItem);
      }
    }
  }

  public static class ShowCommunityHideItem {
    /**
     * Only __typename is declared non-optional (false); status and msg may be absent or null in
     * the response.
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

    public ShowCommunityHideItem(String __typename, String status, String msg) {
      // A response object without __typename fails here with a null-check exception. status and
      // msg are stored as given, null included.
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
     * Fields are written in $responseFields order using the same descriptors the Mapper reads, so
     * a marshalled object maps back to an equal one.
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
        $toString = "ShowCommunityHideItem{"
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
      if (o instanceof ShowCommunityHideItem) {
        ShowCommunityHideItem that = (ShowCommunityHideItem) o;
        // __typename can be compared directly because the constructor guarantees it is non-null.
        // The other two fields use null-aware checks.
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
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing. Example: with status
        // and msg null, their steps only multiply the running value.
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

    public static final class Mapper implements ResponseFieldMapper<ShowCommunityHideItem> {
      @Override
      public ShowCommunityHideItem map(ResponseReader reader) {
        // Reads by descriptor index 0, 1 and 2, matching the array above. Reordering that array
        // without updating these indices would swap fields.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String msg = reader.readString($responseFields[2]);
        return new ShowCommunityHideItem(__typename, status, msg);
      }
    }
  }
}
