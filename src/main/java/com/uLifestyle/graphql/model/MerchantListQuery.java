/*
 * Describes one paged GraphQL query for merchants: five required variables (page, size, tagId,
 * isHot, apiVersionKey) go to the single root field getMerchantList, which returns a total and a
 * list of merchants. A caller builds the query directly or through Builder. Variables keeps the
 * values as typed fields for the request marshaller and as an ordered map. Responses go through
 * parse into Data.Mapper, which passes the root object to GetMerchantList.Mapper, which in turn
 * maps each list element with Merchant.Mapper. The result classes form a nested immutable tree
 * (Data, GetMerchantList, Merchant) that can be written back out through matching marshallers and
 * caches its toString and hashCode.
 */
package com.uLifestyle.graphql.model;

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

public final class MerchantListQuery implements Query<MerchantListQuery.Data, MerchantListQuery.Data, MerchantListQuery.Variables> {
  /**
   * Constant identifier that operationId() returns for this document; it is not computed from
   * QUERY_DOCUMENT at runtime, so editing the document leaves it unchanged.
   */
  public static final String OPERATION_ID = "66f30ba6b5bf8a90baba81a16e208668f7b1a9eea9c1ccdfab6edf3298e1b133";

  /**
   * Minified once at class load. All five variables are declared non-null (!) in the document,
   * which matches the Java side: primitives for the numbers and the flag, and a null check on the
   * key. Nested objects request __typename, which the result constructors require.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query MerchantList($page: Int!, $size: Int!, $tagId: Int!, $isHot: Boolean!, $apiVersionKey: String!) {\n"
        + "  getMerchantList(page: $page, size: $size, tagId: $tagId, isHot: $isHot, apiVersionKey: $apiVersionKey) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    merchants {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      logo\n"
        + "      images\n"
        + "      totalRewards\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MerchantList";
    }
  };

  private final MerchantListQuery.Variables variables;

  /**
   * Only apiVersionKey can be null here. No range check is applied, so zero or negative page, size
   * and tagId values go to the server unchanged.
   */
  public MerchantListQuery(int page, int size, int tagId, boolean isHot, String apiVersionKey) {
    Utils.checkNotNull(apiVersionKey, "apiVersionKey == null");
    variables = new MerchantListQuery.Variables(page, size, tagId, isHot, apiVersionKey);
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
  public MerchantListQuery.Data wrapData(MerchantListQuery.Data data) {
    // Data is both the raw and the wrapped result type, so wrapping returns its argument
    // unchanged.
    return data;
  }

  @Override
  public MerchantListQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MerchantListQuery.Data> responseFieldMapper() {
    // A fresh mapper on each call; it carries only the nested GetMerchantList mapper and no state
    // from earlier responses.
    return new MerchantListQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<MerchantListQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here: the library parser reads the JSON response, builds Data
    // through responseFieldMapper(), and returns it in a Response along with any errors.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<MerchantListQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the source-based overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<MerchantListQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses the default scalar adapters; every variable and field here is a built-in Int, Boolean
    // or String, so no custom adapter is involved.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<MerchantListQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to automatic persisted queries off and the full document included, the same as the
    // three-argument overload called with false and true.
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
   * Collects values before build(). Unset fields keep Java defaults, so a builder given only a key
   * builds a query with page 0, size 0, tagId 0 and isHot false.
   */
  public static final class Builder {
    private int page;

    private int size;

    private int tagId;

    private boolean isHot;

    private String apiVersionKey;

    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder size(int size) {
      this.size = size;
      return this;
    }

    public Builder tagId(int tagId) {
      this.tagId = tagId;
      return this;
    }

    public Builder isHot(boolean isHot) {
      this.isHot = isHot;
      return this;
    }

    public Builder apiVersionKey(String apiVersionKey) {
      this.apiVersionKey = apiVersionKey;
      return this;
    }

    public MerchantListQuery build() {
      // Only the key is checked, as it is the only reference-typed variable; the constructor
      // checks it a second time.
      Utils.checkNotNull(apiVersionKey, "apiVersionKey == null");
      return new MerchantListQuery(page, size, tagId, isHot, apiVersionKey);
    }
  }

  /**
   * Holds each variable twice, as a typed field read by marshaller() and as an entry in valueMap,
   * so changing a variable means updating the constructor, both forms and the marshaller together.
   */
  public static final class Variables extends Operation.Variables {
    private final int page;

    private final int size;

    private final int tagId;

    private final boolean isHot;

    private final String apiVersionKey;

    /**
     * LinkedHashMap keeps put order, so iteration yields page, size, tagId, isHot, then
     * apiVersionKey, with the ints and the flag stored boxed. transient keeps the map out of Java
     * serialization, and callers get only the unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int page, int size, int tagId, boolean isHot, String apiVersionKey) {
      this.page = page;
      this.size = size;
      this.tagId = tagId;
      this.isHot = isHot;
      this.apiVersionKey = apiVersionKey;
      this.valueMap.put("page", page);
      this.valueMap.put("size", size);
      this.valueMap.put("tagId", tagId);
      this.valueMap.put("isHot", isHot);
      this.valueMap.put("apiVersionKey", apiVersionKey);
    }

    public int page() {
      return page;
    }

    public int size() {
      return size;
    }

    public int tagId() {
      return tagId;
    }

    public boolean isHot() {
      return isHot;
    }

    public String apiVersionKey() {
      return apiVersionKey;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Names must match the $-names in QUERY_DOCUMENT exactly. Each value goes through the
          // writer method for its GraphQL type: Int, Boolean or String.
          writer.writeInt("page", page);
          writer.writeInt("size", size);
          writer.writeInt("tagId", tagId);
          writer.writeBoolean("isHot", isHot);
          writer.writeString("apiVersionKey", apiVersionKey);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single descriptor, at index 0, for the root object. Its argument map has one entry per
     * argument, in document order, and each entry points at the query variable of the same name
     * rather than a literal. The true flag marks the root object as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getMerchantList", "getMerchantList", new UnmodifiableMapBuilder<String, Object>(5)
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("size", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "size")
          .build())
          .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "tagId")
          .build())
          .put("isHot", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "isHot")
          .build())
          .put("apiVersionKey", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "apiVersionKey")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server sent null or left the field out, since it is optional; readers must
     * check it before reaching total or merchants.
     */
    final GetMerchantList getMerchantList;

    /**
     * Lazy caches; volatile makes a value one thread writes visible to others. A race only means
     * computing the same value twice, as long as the nested list is not changed.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Needed because 0 is a legal hash result and cannot also mean "not yet computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(GetMerchantList getMerchantList) {
      this.getMerchantList = getMerchantList;
    }

    public GetMerchantList getMerchantList() {
      return this.getMerchantList;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null root is written as null instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], getMerchantList != null ? getMerchantList.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getMerchantList=" + getMerchantList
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
        // Equal when both roots are null or when the roots are equal, which recurses into
        // GetMerchantList.equals and from there into each Merchant.
        return ((this.getMerchantList == null) ? (that.getMerchantList == null) : this.getMerchantList.equals(that.getMerchantList));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Multiply-then-XOR: a null root gives 1 * 1000003 ^ 0 = 1000003; otherwise the result is
        // 1000003 XOR the nested hash.
        int h = 1;
        h *= 1000003;
        h ^= (getMerchantList == null) ? 0 : getMerchantList.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the root object.
       */
      final GetMerchantList.Mapper getMerchantListFieldMapper = new GetMerchantList.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the nested mapper a reader scoped to the root object's fields.
        final GetMerchantList getMerchantList = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetMerchantList>() {
          @Override
          public GetMerchantList read(ResponseReader reader) {
            return getMerchantListFieldMapper.map(reader);
          }
        });
        return new Data(getMerchantList);
      }
    }
  }

  /**
   * Root object of the result: the server's total count and one page of merchants, plus its
   * required __typename.
   */
  public static class GetMerchantList {
    /**
     * Index order (0 __typename, 1 total, 2 merchants) ties marshaller() and Mapper together; only
     * index 0 is marked non-optional (false).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("merchants", "merchants", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Boxed so that a missing or null total stays null instead of becoming 0.
     */
    final Integer total;

    /**
     * Kept as the list the mapper built; it may itself be null, and the marshaller also accepts
     * null elements.
     */
    final java.util.List<Merchant> merchants;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetMerchantList(String __typename, Integer total, java.util.List<Merchant> merchants) {
      // Throws NullPointerException when __typename is missing, which fails the whole mapping.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.merchants = merchants;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer total() {
      return this.total;
    }

    public java.util.List<Merchant> merchants() {
      return this.merchants;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt receives the boxed Integer, so a null total is passed on as null.
          writer.writeInt($responseFields[1], total);
          writer.writeList($responseFields[2], merchants, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Null elements become null entries rather than being dropped, so list positions
                // match the original.
                listItemWriter.writeObject(item != null ? ((Merchant) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once; later changes to the merchants list contents would not show up. The text
        // includes every Merchant through the list's own toString.
        $toString = "GetMerchantList{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "merchants=" + merchants
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMerchantList) {
        GetMerchantList that = (GetMerchantList) o;
        // __typename needs no null guard. total and merchants use null-safe comparisons, and list
        // equality is element-wise and order-sensitive, recursing into Merchant.equals.
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.merchants == null) ? (that.merchants == null) : this.merchants.equals(that.merchants));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme over three fields; the merchants part comes from
      // List.hashCode and so from each Merchant.hashCode in order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (merchants == null) ? 0 : merchants.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMerchantList> {
      /**
       * One Merchant mapper per GetMerchantList.Mapper, shared by every element of the list.
       */
      final Merchant.Mapper merchantsFieldMapper = new Merchant.Mapper();

      @Override
      public GetMerchantList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        // Each element is read as a nested object and mapped by the shared Merchant mapper; the
        // resulting list keeps response order.
        final java.util.List<Merchant> merchants = reader.readList($responseFields[2], new ResponseReader.ListReader<Merchant>() {
          @Override
          public Merchant read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Merchant>() {
              @Override
              public Merchant read(ResponseReader reader) {
                return merchantsFieldMapper.map(reader);
              }
            });
          }
        });
        return new GetMerchantList(__typename, total, merchants);
      }
    }
  }

  /**
   * One entry of the merchants list; only __typename is required, while id, name, logo, images and
   * totalRewards may each be null.
   */
  public static class Merchant {
    /**
     * The index order is the contract between marshaller() and Mapper: 4 is the string list images
     * and 5 is the Int totalRewards. Index 0 alone is non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logo", "logo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("images", "images", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalRewards", "totalRewards", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String logo;

    /**
     * May be null; when present it holds plain strings in response order.
     */
    final java.util.List<String> images;

    /**
     * Boxed so that an absent count stays null rather than 0.
     */
    final Integer totalRewards;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Merchant(String __typename, String id, String name, String logo, java.util.List<String> images, Integer totalRewards) {
      // Same required-__typename rule as GetMerchantList: a response item without it fails the
      // mapping with NullPointerException.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.logo = logo;
      this.images = images;
      this.totalRewards = totalRewards;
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

    public String logo() {
      return this.logo;
    }

    public java.util.List<String> images() {
      return this.images;
    }

    public Integer totalRewards() {
      return this.totalRewards;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], logo);
          writer.writeList($responseFields[4], images, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Each image is written back as a plain string item, in list order.
                listItemWriter.writeString((String) item);
              }
            }
          });
          // Written last to follow index 5, matching the order Mapper reads.
          writer.writeInt($responseFields[5], totalRewards);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Merchant{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "logo=" + logo + ", "
          + "images=" + images + ", "
          + "totalRewards=" + totalRewards
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Merchant) {
        Merchant that = (Merchant) o;
        // __typename is compared directly. The five nullable fields use null-safe comparisons, and
        // images is compared element by element in order.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.logo == null) ? (that.logo == null) : this.logo.equals(that.logo))
         && ((this.images == null) ? (that.images == null) : this.images.equals(that.images))
         && ((this.totalRewards == null) ? (that.totalRewards == null) : this.totalRewards.equals(that.totalRewards));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six rounds of multiply by 1000003 then XOR, in declaration order. For example, a Merchant
      // with every nullable field null hashes as __typename's hash mixed with five more
      // multiplications and XORs with 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (logo == null) ? 0 : logo.hashCode();
        h *= 1000003;
        h ^= (images == null) ? 0 : images.hashCode();
        h *= 1000003;
        h ^= (totalRewards == null) ? 0 : totalRewards.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Merchant> {
      @Override
      public Merchant map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readString($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String logo = reader.readString($responseFields[3]);
        // images is read as a list whose items each come from readString on their list item
        // reader.
        final java.util.List<String> images = reader.readList($responseFields[4], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Read after images to keep index order; a missing value stays null because the type is
        // boxed.
        final Integer totalRewards = reader.readInt($responseFields[5]);
        return new Merchant(__typename, id, name, logo, images, totalRewards);
      }
    }
  }
}
