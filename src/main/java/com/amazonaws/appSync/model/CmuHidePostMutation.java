/*
 * Describes one GraphQL mutation that asks the server to hide an item for a user and returns a
 * status and a message. Its immutable Variables hold three required strings (userId, itemId, type)
 * and two optional ones (token, userName) wrapped in Input. An absent Input leaves that variable
 * out of both the value map and the marshalled request. The client composes the request body from
 * the document and these variables. parse then runs the JSON response through Data.Mapper and
 * CreateCommunityHideItem.Mapper, which read fields in the index order of their $responseFields
 * tables. The result objects are immutable and cache their toString and hashCode.
 */
package com.amazonaws.appSync.model;

import com.apollographql.apollo.api.Input;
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

public final class CmuHidePostMutation implements Mutation<CmuHidePostMutation.Data, CmuHidePostMutation.Data, CmuHidePostMutation.Variables> {
  public static final String OPERATION_ID = "119f592fe151663f95a460bafd74f5bb233c2e806d68f116c3fe5d0915a9083c";

  /**
   * Only userId, itemId and type are declared String!; token and userName are nullable, which is
   * why they travel as Input and may be left out.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation CmuHidePost($userId: String!, $token: String, $userName: String, $itemId: String!, $type: String!) {\n"
        + "  createCommunityHideItem(userId: $userId, token: $token, userName: $userName, itemId: $itemId, type: $type) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    msg\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuHidePost";
    }
  };

  private final CmuHidePostMutation.Variables variables;

  /**
   * token and userName must themselves be non-null Input objects even when they wrap nothing; pass
   * Input.absent() to omit a variable.
   */
  public CmuHidePostMutation(String userId, Input<String> token, Input<String> userName, String itemId, String type) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(userName, "userName == null");
    Utils.checkNotNull(itemId, "itemId == null");
    Utils.checkNotNull(type, "type == null");
    variables = new CmuHidePostMutation.Variables(userId, token, userName, itemId, type);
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
  public CmuHidePostMutation.Data wrapData(CmuHidePostMutation.Data data) {
    return data;
  }

  @Override
  public CmuHidePostMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuHidePostMutation.Data> responseFieldMapper() {
    // Parsing enters through this fresh mapper, which reads createCommunityHideItem and delegates
    // its three fields to the nested mapper.
    return new CmuHidePostMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuHidePostMutation.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads funnel here; the parser reads the JSON, maps it through
    // responseFieldMapper() and wraps the result with any GraphQL errors in a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuHidePostMutation.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuHidePostMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuHidePostMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // By the flags named in the three-argument overload, this sends the full document with
    // automatic persisted queries turned off.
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

    /**
     * Starts absent, so a mutation built without calling token or tokenInput sends no token
     * variable at all.
     */
    private Input<String> token = Input.absent();

    private Input<String> userName = Input.absent();

    private String itemId;

    private String type;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder token(String token) {
      // Input.fromNullable marks the variable as defined even for null, so token(null) sends an
      // explicit null instead of omitting the key.
      this.token = Input.fromNullable(token);
      return this;
    }

    public Builder tokenInput(Input<String> token) {
      // Accepts an Input directly, which is the only setter that can restore the absent state; a
      // null Input itself is rejected.
      this.token = Utils.checkNotNull(token, "token == null");
      return this;
    }

    public Builder userName(String userName) {
      this.userName = Input.fromNullable(userName);
      return this;
    }

    public Builder userNameInput(Input<String> userName) {
      this.userName = Utils.checkNotNull(userName, "userName == null");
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
     * Throws if userId, itemId or type was never set; token and userName default to absent rather
     * than null.
     */
    public CmuHidePostMutation build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(token, "token == null");
      Utils.checkNotNull(userName, "userName == null");
      Utils.checkNotNull(itemId, "itemId == null");
      Utils.checkNotNull(type, "type == null");
      return new CmuHidePostMutation(userId, token, userName, itemId, type);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String userId;

    private final Input<String> token;

    private final Input<String> userName;

    private final String itemId;

    private final String type;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Builds the value map in the document's argument order, adding token and userName only when
     * their Input is defined. For example, with token absent and userName defined as null, the map
     * is {userId, userName=null, itemId, type}.
     */
    Variables(String userId, Input<String> token, Input<String> userName, String itemId, String type) {
      this.userId = userId;
      this.token = token;
      this.userName = userName;
      this.itemId = itemId;
      this.type = type;
      this.valueMap.put("userId", userId);
      if (token.defined) {
        this.valueMap.put("token", token.value);
      }
      if (userName.defined) {
        this.valueMap.put("userName", userName.value);
      }
      this.valueMap.put("itemId", itemId);
      this.valueMap.put("type", type);
    }

    public String userId() {
      return userId;
    }

    public Input<String> token() {
      return token;
    }

    public Input<String> userName() {
      return userName;
    }

    public String itemId() {
      return itemId;
    }

    public String type() {
      return type;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the map built in the constructor, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Follows the same rules as the value map: the three required strings are written
          // unconditionally, optional ones only when defined, so an absent Input yields no key
          // rather than a null.
          writer.writeString("userId", userId);
          if (token.defined) {
            writer.writeString("token", token.value);
          }
          if (userName.defined) {
            writer.writeString("userName", userName.value);
          }
          writer.writeString("itemId", itemId);
          writer.writeString("type", type);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Binds each of the five arguments of createCommunityHideItem to the variable of the same
     * name, not to literals; the true flag lets the whole result be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("createCommunityHideItem", "createCommunityHideItem", new UnmodifiableMapBuilder<String, Object>(5)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
          .build())
          .put("userName", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userName")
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

    final CreateCommunityHideItem createCommunityHideItem;

    /**
     * Lazy caches that stay valid because createCommunityHideItem is final; concurrent first calls
     * may both compute them and store equal values.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(CreateCommunityHideItem createCommunityHideItem) {
      this.createCommunityHideItem = createCommunityHideItem;
    }

    public CreateCommunityHideItem createCommunityHideItem() {
      return this.createCommunityHideItem;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result object is written as JSON null instead of calling its marshaller.
          writer.writeObject($responseFields[0], createCommunityHideItem != null ? createCommunityHideItem.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "createCommunityHideItem=" + createCommunityHideItem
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
        // Two Data objects are equal when both hold null or their nested results match field by
        // field.
        return ((this.createCommunityHideItem == null) ? (that.createCommunityHideItem == null) : this.createCommunityHideItem.equals(that.createCommunityHideItem));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null result the hash is 1 * 1000003 ^ 0 = 1000003; otherwise the nested object's
        // own cached hash is XORed in.
        h ^= (createCommunityHideItem == null) ? 0 : createCommunityHideItem.hashCode();
        $hashCode = h;
        // Set after $hashCode so any thread that sees the flag true also sees the stored value.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per Data.Mapper, reused on every map call.
       */
      final CreateCommunityHideItem.Mapper createCommunityHideItemFieldMapper = new CreateCommunityHideItem.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // A null createCommunityHideItem in the response yields null here without invoking the
        // nested reader.
        final CreateCommunityHideItem createCommunityHideItem = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CreateCommunityHideItem>() {
          @Override
          public CreateCommunityHideItem read(ResponseReader reader) {
            return createCommunityHideItemFieldMapper.map(reader);
          }
        });
        return new Data(createCommunityHideItem);
      }
    }
  }

  public static class CreateCommunityHideItem {
    /**
     * Index order 0 __typename (required), 1 status, 2 msg is shared by the marshaller and the
     * Mapper; reordering here means reordering both.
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

    public CreateCommunityHideItem(String __typename, String status, String msg) {
      // __typename must be present, so a response without it fails here; status and msg may each
      // be null.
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
          // The write order matches the $responseFields indices, so output read back by Mapper
          // yields an equal object.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          writer.writeString($responseFields[2], msg);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "CreateCommunityHideItem{"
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
      if (o instanceof CreateCommunityHideItem) {
        CreateCommunityHideItem that = (CreateCommunityHideItem) o;
        // __typename needs no null guard because the constructor enforces it; status and msg use
        // null-aware comparison.
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Three multiply-by-1000003-then-XOR rounds in field order; with status and msg both null,
        // the last two rounds only multiply and XOR in 0.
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

    public static final class Mapper implements ResponseFieldMapper<CreateCommunityHideItem> {
      @Override
      public CreateCommunityHideItem map(ResponseReader reader) {
        // Reads in the same index order the marshaller writes, so values round-trip between
        // marshaller() and this mapper.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String msg = reader.readString($responseFields[2]);
        return new CreateCommunityHideItem(__typename, status, msg);
      }
    }
  }
}
