/*
 * Defines a typed GraphQL query for the Apollo client that requests the getCommunityHideItems
 * field with userId, size and an optional lastEvaluatedKey, and turns the reply into immutable
 * Data, GetCommunityHideItems and Item objects. A caller creates the query through its constructor
 * or Builder, which fixes the Variables. composeRequestBody serializes the minified document with
 * those variables. The parse overloads hand the reply to SimpleOperationResponseParser, which runs
 * Data.Mapper, then GetCommunityHideItems.Mapper, then Item.Mapper once per list entry. Each
 * response class has a $responseFields array that its Mapper and its marshaller both index by
 * position, and each caches its toString and hashCode after the first call.
 */
package com.amazonaws.appSync.model;

import com.apollographql.apollo.api.Input;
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

public final class CmuGetHidePostsQuery implements Query<CmuGetHidePostsQuery.Data, CmuGetHidePostsQuery.Data, CmuGetHidePostsQuery.Variables> {
  /**
   * Returned unchanged by operationId(); nothing in this class computes it from QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "451efe0130011ac7a4288b4985ae9fd0f668284566a7770627e9d73cf8328159";

  /**
   * The selection here must name the same fields as the $responseFields arrays below, because the
   * mappers read only those names; $userId and $size are declared non-null and $lastEvaluatedKey
   * nullable.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuGetHidePosts($userId: String!, $size: Int!, $lastEvaluatedKey: String) {\n"
        + "  getCommunityHideItems(userId: $userId, size: $size, lastEvaluatedKey: $lastEvaluatedKey) {\n"
        + "    __typename\n"
        + "    lastEvaluatedKey\n"
        + "    items {\n"
        + "      __typename\n"
        + "      itemId\n"
        + "      type\n"
        + "      createdAt\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetHidePosts";
    }
  };

  private final CmuGetHidePostsQuery.Variables variables;

  /**
   * Both checks throw a NullPointerException on null, so a query without a key must pass
   * Input.absent() rather than null; size is a primitive and is not range-checked, so zero or
   * negative values pass through.
   */
  public CmuGetHidePostsQuery(String userId, int size, Input<String> lastEvaluatedKey) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(lastEvaluatedKey, "lastEvaluatedKey == null");
    variables = new CmuGetHidePostsQuery.Variables(userId, size, lastEvaluatedKey);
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
  public CmuGetHidePostsQuery.Data wrapData(CmuGetHidePostsQuery.Data data) {
    return data;
  }

  @Override
  public CmuGetHidePostsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuGetHidePostsQuery.Data> responseFieldMapper() {
    // A new mapper per call; the parser uses it to build Data from the reply's JSON object.
    return new CmuGetHidePostsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuGetHidePostsQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here, so a change to parsing needs to be made only once.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetHidePostsQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an Okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetHidePostsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuGetHidePostsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Both short overloads pass false for automatic persisted queries and true for including the
    // document, so the full minified text is sent with every request.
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
   * Mutable helper; its setters may be called in any order and repeated, and the last value set
   * wins.
   */
  public static final class Builder {
    private String userId;

    private int size;

    /**
     * Starts absent, so a builder that never sets the key leaves it out of the variables
     * altogether.
     */
    private Input<String> lastEvaluatedKey = Input.absent();

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder size(int size) {
      this.size = size;
      return this;
    }

    public Builder lastEvaluatedKey(String lastEvaluatedKey) {
      // Input.fromNullable marks the input as defined even for null, so passing null here sends
      // lastEvaluatedKey as an explicit JSON null instead of omitting it.
      this.lastEvaluatedKey = Input.fromNullable(lastEvaluatedKey);
      return this;
    }

    public Builder lastEvaluatedKeyInput(Input<String> lastEvaluatedKey) {
      // Accepts a ready Input, which lets a caller reset the key to Input.absent() after setting
      // it; a null Input is rejected at once.
      this.lastEvaluatedKey = Utils.checkNotNull(lastEvaluatedKey, "lastEvaluatedKey == null");
      return this;
    }

    /**
     * userId must be set before this call or it throws; size falls back to the int default of 0
     * when never set.
     */
    public CmuGetHidePostsQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(lastEvaluatedKey, "lastEvaluatedKey == null");
      return new CmuGetHidePostsQuery(userId, size, lastEvaluatedKey);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String userId;

    private final int size;

    private final Input<String> lastEvaluatedKey;

    /**
     * LinkedHashMap keeps insertion order, so iteration yields userId, size, lastEvaluatedKey;
     * transient leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId, int size, Input<String> lastEvaluatedKey) {
      this.userId = userId;
      this.size = size;
      this.lastEvaluatedKey = lastEvaluatedKey;
      this.valueMap.put("userId", userId);
      this.valueMap.put("size", size);
      // An absent input leaves the key out of the map, while a defined input adds it even when its
      // value is null.
      if (lastEvaluatedKey.defined) {
        this.valueMap.put("lastEvaluatedKey", lastEvaluatedKey.value);
      }
    }

    public String userId() {
      return userId;
    }

    public int size() {
      return size;
    }

    public Input<String> lastEvaluatedKey() {
      return lastEvaluatedKey;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view of the live map, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same values in the same order, with the same rule for the optional key, as
      // valueMap; a new variable has to be added to both places.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userId", userId);
          writer.writeInt("size", size);
          if (lastEvaluatedKey.defined) {
            writer.writeString("lastEvaluatedKey", lastEvaluatedKey.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Each argument maps to a {"kind": "Variable", "variableName": ...} entry, so its value is
     * resolved from Variables by name; the true flag makes the field optional, so a null object in
     * the reply is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getCommunityHideItems", "getCommunityHideItems", new UnmodifiableMapBuilder<String, Object>(3)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("size", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "size")
          .build())
          .put("lastEvaluatedKey", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "lastEvaluatedKey")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetCommunityHideItems getCommunityHideItems;

    /**
     * Caches the first rendering; safe to keep because every field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash may itself be 0, which $hashCode alone
     * could not tell apart from "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(GetCommunityHideItems getCommunityHideItems) {
      this.getCommunityHideItems = getCommunityHideItems;
    }

    public GetCommunityHideItems getCommunityHideItems() {
      return this.getCommunityHideItems;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as null instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], getCommunityHideItems != null ? getCommunityHideItems.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getCommunityHideItems=" + getCommunityHideItems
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
        return ((this.getCommunityHideItems == null) ? (that.getCommunityHideItems == null) : this.getCommunityHideItems.equals(that.getCommunityHideItems));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with getCommunityHideItems null, h = 1 * 1000003 = 1000003, then 1000003 ^ 0 =
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getCommunityHideItems == null) ? 0 : getCommunityHideItems.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every map call.
       */
      final GetCommunityHideItems.Mapper getCommunityHideItemsFieldMapper = new GetCommunityHideItems.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the nested object's reader to the callback; the result is null when
        // the reply holds null for this field.
        final GetCommunityHideItems getCommunityHideItems = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetCommunityHideItems>() {
          @Override
          public GetCommunityHideItems read(ResponseReader reader) {
            return getCommunityHideItemsFieldMapper.map(reader);
          }
        });
        return new Data(getCommunityHideItems);
      }
    }
  }

  public static class GetCommunityHideItems {
    /**
     * Positions matter: the marshaller and Mapper both use indexes 0 to 2, so reordering this
     * array changes which value goes to which field; only __typename is marked non-null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastEvaluatedKey", "lastEvaluatedKey", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String lastEvaluatedKey;

    final java.util.List<Item> items;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetCommunityHideItems(String __typename, String lastEvaluatedKey, java.util.List<Item> items) {
      // __typename is the only field rejected when null, which is why equals and hashCode call its
      // methods without a null check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.lastEvaluatedKey = lastEvaluatedKey;
      this.items = items;
    }

    public String __typename() {
      return this.__typename;
    }

    public String lastEvaluatedKey() {
      return this.lastEvaluatedKey;
    }

    public java.util.List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], lastEvaluatedKey);
          // The callback gets the list itself and writes each element through the element's own
          // marshaller; null entries are written as null.
          writer.writeList($responseFields[2], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((Item) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetCommunityHideItems{"
          + "__typename=" + __typename + ", "
          + "lastEvaluatedKey=" + lastEvaluatedKey + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetCommunityHideItems) {
        GetCommunityHideItems that = (GetCommunityHideItems) o;
        return this.__typename.equals(that.__typename)
         && ((this.lastEvaluatedKey == null) ? (that.lastEvaluatedKey == null) : this.lastEvaluatedKey.equals(that.lastEvaluatedKey))
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each step multiplies by 1000003 and then XORs the next field's hash, with int overflow
        // wrapping; a null field contributes 0, so with __typename hash T and both other fields
        // null the result is (((1000003 ^ T) * 1000003) ^ 0) * 1000003 ^ 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (lastEvaluatedKey == null) ? 0 : lastEvaluatedKey.hashCode();
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetCommunityHideItems> {
      /**
       * Shared across all list elements and all calls of this mapper.
       */
      final Item.Mapper itemsFieldMapper = new Item.Mapper();

      @Override
      public GetCommunityHideItems map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String lastEvaluatedKey = reader.readString($responseFields[1]);
        // readList calls read once per element and returns null when the reply's list is null;
        // each element object is built by itemsFieldMapper.
        final java.util.List<Item> items = reader.readList($responseFields[2], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemsFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetCommunityHideItems(__typename, lastEvaluatedKey, items);
      }
    }
  }

  public static class Item {
    /**
     * Indexes 0 to 3 are used in this order by both the marshaller and the Mapper; __typename is
     * required and the other three may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("itemId", "itemId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("createdAt", "createdAt", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String itemId;

    final String type;

    final String createdAt;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Item(String __typename, String itemId, String type, String createdAt) {
      // A null __typename from the reply fails here, stopping the whole parse instead of producing
      // an Item without a type name.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.itemId = itemId;
      this.type = type;
      this.createdAt = createdAt;
    }

    public String __typename() {
      return this.__typename;
    }

    public String itemId() {
      return this.itemId;
    }

    public String type() {
      return this.type;
    }

    public String createdAt() {
      return this.createdAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in array order, so the output mirrors what Mapper reads back.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], itemId);
          writer.writeString($responseFields[2], type);
          writer.writeString($responseFields[3], createdAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "itemId=" + itemId + ", "
          + "type=" + type + ", "
          + "createdAt=" + createdAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.__typename.equals(that.__typename)
         && ((this.itemId == null) ? (that.itemId == null) : this.itemId.equals(that.itemId))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same scheme as GetCommunityHideItems.hashCode, extended to four fields, so two Items
        // with equal fields get equal hashes.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (itemId == null) ? 0 : itemId.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      @Override
      public Item map(ResponseReader reader) {
        // Reads the four strings by index; a missing nullable field comes back as null.
        final String __typename = reader.readString($responseFields[0]);
        final String itemId = reader.readString($responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        final String createdAt = reader.readString($responseFields[3]);
        return new Item(__typename, itemId, type, createdAt);
      }
    }
  }
}
