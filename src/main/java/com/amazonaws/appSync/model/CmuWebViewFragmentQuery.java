/*
 * Defines a GraphQL query that takes one required userId and requests two root fields in a single
 * round trip: getUserInfo, which receives userId as its memberId argument, and
 * searchLocationNameByPostCount. The caller supplies userId through the constructor or the
 * Builder; Variables holds it, and composeRequestBody combines it with QUERY_DOCUMENT. On the
 * reply, Data.Mapper reads both root objects independently, and GetUserInfo.Mapper reads a further
 * nested SharePersonalMapMsg object. id is a custom ID scalar converted through the
 * ScalarTypeAdapters given to parse, and total is a nullable Integer. Every value class is
 * immutable, rejects a null __typename and caches its text form and hash.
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

public final class CmuWebViewFragmentQuery implements Query<CmuWebViewFragmentQuery.Data, CmuWebViewFragmentQuery.Data, CmuWebViewFragmentQuery.Variables> {
  /**
   * Fixed identifier returned by operationId and passed to the request composer with the document
   * text.
   */
  public static final String OPERATION_ID = "2d67f1b6fb2aaa9b26c94d55871650aaed0e50ae86d75eb20dd576354ca264df";

  /**
   * One $userId feeds both root fields; getUserInfo receives it under the argument name memberId,
   * and that binding is mirrored in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuWebViewFragmentQuery($userId: String!) {\n"
        + "  getUserInfo(memberId: $userId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    sharePersonalMapMsg {\n"
        + "      __typename\n"
        + "      title\n"
        + "      url\n"
        + "      remark\n"
        + "    }\n"
        + "  }\n"
        + "  searchLocationNameByPostCount(userId: $userId) {\n"
        + "    __typename\n"
        + "    total\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuWebViewFragmentQuery";
    }
  };

  private final CmuWebViewFragmentQuery.Variables variables;

  /**
   * userId is checked before Variables is built, so a query never exists without it.
   */
  public CmuWebViewFragmentQuery(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new CmuWebViewFragmentQuery.Variables(userId);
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
  public CmuWebViewFragmentQuery.Data wrapData(CmuWebViewFragmentQuery.Data data) {
    return data;
  }

  @Override
  public CmuWebViewFragmentQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuWebViewFragmentQuery.Data> responseFieldMapper() {
    return new CmuWebViewFragmentQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuWebViewFragmentQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuWebViewFragmentQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and reuses the BufferedSource overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuWebViewFragmentQuery.Data> parse(final BufferedSource source) throws IOException {
    // ScalarTypeAdapters.DEFAULT handles the ID custom type unless the caller supplies other
    // adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuWebViewFragmentQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Default request body: no automatic persisted queries, with the document text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose persisted-query mode and whether the document text is included.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds userId until build, which fails if userId was never set.
   */
  public static final class Builder {
    private String userId;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public CmuWebViewFragmentQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      return new CmuWebViewFragmentQuery(userId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String userId;

    /**
     * Insertion-ordered single-entry map exposed read-only through valueMap; transient keeps it
     * out of Java serialization.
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
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written under the name userId, matching $userId in the document, even though
          // getUserInfo receives it as memberId.
          writer.writeString("userId", userId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Two root descriptors. Entry 0 maps the argument memberId to the variable userId, and entry 1
     * maps the argument userId to the same variable. Both are nullable, so either root object may
     * be null while the other is present.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getUserInfo", "getUserInfo", new UnmodifiableMapBuilder<String, Object>(1)
          .put("memberId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("searchLocationNameByPostCount", "searchLocationNameByPostCount", new UnmodifiableMapBuilder<String, Object>(1)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetUserInfo getUserInfo;

    final SearchLocationNameByPostCount searchLocationNameByPostCount;

    /**
     * Cached text for toString, built on first use; concurrent first calls may build it twice with
     * equal results.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, trusted only after $hashCodeMemoized is set; hashCode stores this first so the
     * volatile flag publishes it.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetUserInfo getUserInfo, SearchLocationNameByPostCount searchLocationNameByPostCount) {
      this.getUserInfo = getUserInfo;
      this.searchLocationNameByPostCount = searchLocationNameByPostCount;
    }

    public GetUserInfo getUserInfo() {
      return this.getUserInfo;
    }

    public SearchLocationNameByPostCount searchLocationNameByPostCount() {
      return this.searchLocationNameByPostCount;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each root object is written through its own marshaller, or as null when absent; the
          // index follows the $responseFields order.
          writer.writeObject($responseFields[0], getUserInfo != null ? getUserInfo.marshaller() : null);
          writer.writeObject($responseFields[1], searchLocationNameByPostCount != null ? searchLocationNameByPostCount.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getUserInfo=" + getUserInfo + ", "
          + "searchLocationNameByPostCount=" + searchLocationNameByPostCount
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
        // Each root field is compared null-aware, so two Data objects with both fields null are
        // equal.
        return ((this.getUserInfo == null) ? (that.getUserInfo == null) : this.getUserInfo.equals(that.getUserInfo))
         && ((this.searchLocationNameByPostCount == null) ? (that.searchLocationNameByPostCount == null) : this.searchLocationNameByPostCount.equals(that.searchLocationNameByPostCount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with both roots null, h = (1 * 1000003 ^ 0) * 1000003 ^ 0, which overflows int
        // and wraps; field order changes the result.
        int h = 1;
        h *= 1000003;
        h ^= (getUserInfo == null) ? 0 : getUserInfo.hashCode();
        h *= 1000003;
        h ^= (searchLocationNameByPostCount == null) ? 0 : searchLocationNameByPostCount.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Mappers for both root types are created once per Data.Mapper and reused for every map
       * call.
       */
      final GetUserInfo.Mapper getUserInfoFieldMapper = new GetUserInfo.Mapper();

      final SearchLocationNameByPostCount.Mapper searchLocationNameByPostCountFieldMapper = new SearchLocationNameByPostCount.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads getUserInfo through the nested mapper, which in turn reads SharePersonalMapMsg.
        final GetUserInfo getUserInfo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetUserInfo>() {
          @Override
          public GetUserInfo read(ResponseReader reader) {
            return getUserInfoFieldMapper.map(reader);
          }
        });
        // The second root is read independently of the first, so one can be present while the
        // other is null.
        final SearchLocationNameByPostCount searchLocationNameByPostCount = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SearchLocationNameByPostCount>() {
          @Override
          public SearchLocationNameByPostCount read(ResponseReader reader) {
            return searchLocationNameByPostCountFieldMapper.map(reader);
          }
        });
        return new Data(getUserInfo, searchLocationNameByPostCount);
      }
    }
  }

  public static class GetUserInfo {
    /**
     * id uses CustomType.ID, so reading and writing go through the scalar adapters;
     * sharePersonalMapMsg is a nested, nullable object with no arguments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("sharePersonalMapMsg", "sharePersonalMapMsg", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final SharePersonalMapMsg sharePersonalMapMsg;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetUserInfo(String __typename, String id, SharePersonalMapMsg sharePersonalMapMsg) {
      // A reply without __typename fails here; id and sharePersonalMapMsg may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.sharePersonalMapMsg = sharePersonalMapMsg;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public SharePersonalMapMsg sharePersonalMapMsg() {
      return this.sharePersonalMapMsg;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because the array holds plain ResponseField while writeCustom takes
          // the custom-type subtype that forCustomType builds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // A null sharePersonalMapMsg writes a null object; otherwise its marshaller writes four
          // strings.
          writer.writeObject($responseFields[2], sharePersonalMapMsg != null ? sharePersonalMapMsg.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetUserInfo{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "sharePersonalMapMsg=" + sharePersonalMapMsg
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
        // __typename is compared directly since it cannot be null; id and sharePersonalMapMsg use
        // null-aware checks.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.sharePersonalMapMsg == null) ? (that.sharePersonalMapMsg == null) : this.sharePersonalMapMsg.equals(that.sharePersonalMapMsg));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Three multiply-then-xor rounds in declaration order; a null id or null nested object
        // contributes 0.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (sharePersonalMapMsg == null) ? 0 : sharePersonalMapMsg.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserInfo> {
      /**
       * Nested mapper for sharePersonalMapMsg, created once and shared.
       */
      final SharePersonalMapMsg.Mapper sharePersonalMapMsgFieldMapper = new SharePersonalMapMsg.Mapper();

      @Override
      public GetUserInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType converts the raw JSON value through the adapter registered for
        // CustomType.ID; the same cast as in the marshaller is needed here.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // The inner reader for sharePersonalMapMsg is handed to the shared nested mapper.
        final SharePersonalMapMsg sharePersonalMapMsg = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<SharePersonalMapMsg>() {
          @Override
          public SharePersonalMapMsg read(ResponseReader reader) {
            return sharePersonalMapMsgFieldMapper.map(reader);
          }
        });
        return new GetUserInfo(__typename, id, sharePersonalMapMsg);
      }
    }
  }

  public static class SharePersonalMapMsg {
    /**
     * Four string descriptors: __typename is required, while title, url and remark are optional
     * and may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("remark", "remark", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    final String url;

    final String remark;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SharePersonalMapMsg(String __typename, String title, String url, String remark) {
      // Only __typename is checked; the other three strings are stored as received, including
      // null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.url = url;
      this.remark = remark;
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public String url() {
      return this.url;
    }

    public String remark() {
      return this.remark;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the four strings through the descriptors at indexes 0 to 3, in declaration
          // order.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], title);
          writer.writeString($responseFields[2], url);
          writer.writeString($responseFields[3], remark);
        }
      };
    }

    @Override
    public String toString() {
      // First call builds and stores the text; later calls return the stored string.
      if ($toString == null) {
        $toString = "SharePersonalMapMsg{"
          + "__typename=" + __typename + ", "
          + "title=" + title + ", "
          + "url=" + url + ", "
          + "remark=" + remark
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SharePersonalMapMsg) {
        SharePersonalMapMsg that = (SharePersonalMapMsg) o;
        // __typename is compared directly; title, url and remark use null-aware equality, so two
        // nulls count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.remark == null) ? (that.remark == null) : this.remark.equals(that.remark));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Four multiply-then-xor rounds; with title, url and remark all null, only the __typename
        // hash and the multipliers shape the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (remark == null) ? 0 : remark.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SharePersonalMapMsg> {
      @Override
      public SharePersonalMapMsg map(ResponseReader reader) {
        // Each string is read through its descriptor; a null __typename makes the constructor
        // below fail.
        final String __typename = reader.readString($responseFields[0]);
        final String title = reader.readString($responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        final String remark = reader.readString($responseFields[3]);
        return new SharePersonalMapMsg(__typename, title, url, remark);
      }
    }
  }

  public static class SearchLocationNameByPostCount {
    /**
     * total is read as an int field but held in an Integer so that a null in the reply stays null
     * and does not become 0.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchLocationNameByPostCount(String __typename, Integer total) {
      // The constructor requires only __typename; total may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer total() {
      return this.total;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // writeInt receives the Integer, so a null total is passed through as null.
          writer.writeInt($responseFields[1], total);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchLocationNameByPostCount{"
          + "__typename=" + __typename + ", "
          + "total=" + total
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchLocationNameByPostCount) {
        SearchLocationNameByPostCount that = (SearchLocationNameByPostCount) o;
        // total is compared with Integer.equals, not ==, so equal counts above the small-integer
        // cache still match; two null totals are equal.
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Two rounds: 1 * 1000003 ^ typename hash, then * 1000003 ^ (total == null ? 0 :
        // total.hashCode()), where an Integer's hash is its own value.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchLocationNameByPostCount> {
      @Override
      public SearchLocationNameByPostCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns an Integer, so an absent or null total stays null.
        final Integer total = reader.readInt($responseFields[1]);
        return new SearchLocationNameByPostCount(__typename, total);
      }
    }
  }
}
