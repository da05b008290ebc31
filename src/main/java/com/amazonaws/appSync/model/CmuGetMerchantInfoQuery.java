/*
 * Builds and decodes a GraphQL query that, for one userId, fetches a detailed getUserInfo object
 * and a searchLocationNameByPostCount total in a single request. The query object holds its
 * Variables, produces the request body through OperationRequestBodyComposer, and parses replies
 * through SimpleOperationResponseParser, which drives Data.Mapper. Data.Mapper delegates each
 * nested object to that object's own Mapper. The chain runs from GetUserInfo to ShareMsg, to
 * SocialMedia with its Link list, and to MerchantInfo with its Tag list, whose items hold Child
 * lists. Every response class pairs a static $responseFields table with a mapper and marshaller
 * that walk it in the same index order, and caches its toString and hashCode.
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

public final class CmuGetMerchantInfoQuery implements Query<CmuGetMerchantInfoQuery.Data, CmuGetMerchantInfoQuery.Data, CmuGetMerchantInfoQuery.Variables> {
  /**
   * Constant that operationId() returns for every instance, independent of the userId.
   */
  public static final String OPERATION_ID = "f87269f5cddf1a6b082d9c9e2365122eb0dd0a87ceb25b809f95f670eb83ab3e";

  /**
   * Minified once at class load. Both root fields take the same $userId, declared String!. The
   * nested selections mirror the classes below one to one, and every field named here needs a
   * matching entry in the $responseFields table of the class that reads it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuGetMerchantInfo($userId: String!) {\n"
        + "  getUserInfo(memberId: $userId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    imagePath\n"
        + "    communityDescription\n"
        + "    verifiedBadge\n"
        + "    nofFollowers\n"
        + "    nofLikedTags\n"
        + "    postCount\n"
        + "    merchantId\n"
        + "    shareMsg {\n"
        + "      __typename\n"
        + "      url\n"
        + "      title\n"
        + "      remark\n"
        + "    }\n"
        + "    socialMedia {\n"
        + "      __typename\n"
        + "      categories\n"
        + "      links {\n"
        + "        __typename\n"
        + "        name\n"
        + "        type\n"
        + "        prefix\n"
        + "        path\n"
        + "      }\n"
        + "    }\n"
        + "    merchantInfo {\n"
        + "      __typename\n"
        + "      name\n"
        + "      brandName\n"
        + "      logo\n"
        + "      banner\n"
        + "      desc\n"
        + "      address\n"
        + "      email\n"
        + "      contactEmail\n"
        + "      contactPhone\n"
        + "      hotline\n"
        + "      website\n"
        + "      facebook\n"
        + "      instagram\n"
        + "      promotion\n"
        + "      totalRewards\n"
        + "      labels\n"
        + "      tags {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "        children {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  searchLocationNameByPostCount(userId: $userId) {\n"
        + "    __typename\n"
        + "    total\n"
        + "  }\n"
        + "}"
  );

  /**
   * Shared instance whose name() matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetMerchantInfo";
    }
  };

  /**
   * Set once in the constructor and returned as is by variables(); the query holds no other
   * per-instance state.
   */
  private final CmuGetMerchantInfoQuery.Variables variables;

  /**
   * Rejects a null userId before anything is built, because the document declares the variable
   * non-null and both root fields are bound to it.
   */
  public CmuGetMerchantInfoQuery(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new CmuGetMerchantInfoQuery.Variables(userId);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns its argument: the response data type and the wrapped type are the same class.
   */
  @Override
  public CmuGetMerchantInfoQuery.Data wrapData(CmuGetMerchantInfoQuery.Data data) {
    return data;
  }

  @Override
  public CmuGetMerchantInfoQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call creates a new Data.Mapper, and with it a new set of nested field mappers.
   */
  @Override
  public ResponseFieldMapper<CmuGetMerchantInfoQuery.Data> responseFieldMapper() {
    return new CmuGetMerchantInfoQuery.Data.Mapper();
  }

  /**
   * Entry point for Builder, whose constructor is package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The three overloads below all funnel into this call. It hands the source, this query and the
   * adapters to SimpleOperationResponseParser.
   */
  @Override
  public Response<CmuGetMerchantInfoQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the ByteString into a fresh okio Buffer so it can be read as a BufferedSource.
   */
  @Override
  public Response<CmuGetMerchantInfoQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Without explicit adapters, ScalarTypeAdapters.DEFAULT is used; the ByteString overload below
   * does the same.
   */
  @Override
  public Response<CmuGetMerchantInfoQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuGetMerchantInfoQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Default body: autoPersistQueries false and withQueryDocument true, so the document text is
   * included.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The only overload where the caller chooses both flags; the other two fix them at false and
   * true.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable collector for userId. It can hold null, and the null check runs only in build().
   */
  public static final class Builder {
    private String userId;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Fails on a missing userId, then goes through the public constructor, which repeats the same
     * check.
     */
    public CmuGetMerchantInfoQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      return new CmuGetMerchantInfoQuery(userId);
    }
  }

  /**
   * Immutable holder of the single operation variable; both the map view and the marshaller read
   * from it.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    /**
     * Insertion-ordered and transient, with exactly one entry keyed "userId". That key must match
     * the $userId name in QUERY_DOCUMENT and the variableName entries in Data.$responseFields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }

    public String userId() {
      return userId;
    }

    /**
     * Returns a read-only view, so callers cannot add or change variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value under "userId" from the final field. Renaming the variable means
          // changing it here, in valueMap and in QUERY_DOCUMENT together.
          writer.writeString("userId", userId);
        }
      };
    }
  }

  /**
   * Root of the response, with one slot per root field of the query; either slot may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Two optional root fields. getUserInfo takes the argument memberId and
     * searchLocationNameByPostCount takes userId, but both argument maps bind to the same
     * operation variable, userId, via kind Variable. marshaller() and Mapper.map() use indexes 0
     * and 1 by position.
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
     * Built lazily by toString() and reused afterwards.
     */
    private transient volatile String $toString;

    /**
     * Cache for hashCode(); it is only valid once $hashCodeMemoized is true.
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
          // Each root object is written through its own marshaller, or as a null object when
          // absent. The write order follows $responseFields.
          writer.writeObject($responseFields[0], getUserInfo != null ? getUserInfo.marshaller() : null);
          writer.writeObject($responseFields[1], searchLocationNameByPostCount != null ? searchLocationNameByPostCount.marshaller() : null);
        }
      };
    }

    /**
     * The concatenation calls the nested toString methods, so building this string also fills
     * their caches.
     */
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

    /**
     * Compares both root objects with null-safe equality: two nulls match, but a null and a value
     * do not.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.getUserInfo == null) ? (that.getUserInfo == null) : this.getUserInfo.equals(that.getUserInfo))
         && ((this.searchLocationNameByPostCount == null) ? (that.searchLocationNameByPostCount == null) : this.searchLocationNameByPostCount.equals(that.searchLocationNameByPostCount));
      }
      return false;
    }

    /**
     * Multiplies then xors over the fields in declaration order, counting null as 0; int overflow
     * wraps silently. With both fields null: h = 1000003, xor 0 keeps 1000003, then 1000003 *
     * 1000003 wraps to -721379959, and xor 0 leaves -721379959. $hashCode is stored before the
     * volatile flag, so a thread that sees the flag also sees the value.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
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

    /**
     * Holds one mapper per nested root type; each is created once per Data.Mapper and reused for
     * every read.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetUserInfo.Mapper getUserInfoFieldMapper = new GetUserInfo.Mapper();

      final SearchLocationNameByPostCount.Mapper searchLocationNameByPostCountFieldMapper = new SearchLocationNameByPostCount.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject delegates the nested getUserInfo object to getUserInfoFieldMapper; the second
        // read below does the same for searchLocationNameByPostCount.
        final GetUserInfo getUserInfo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetUserInfo>() {
          @Override
          public GetUserInfo read(ResponseReader reader) {
            return getUserInfoFieldMapper.map(reader);
          }
        });
        final SearchLocationNameByPostCount searchLocationNameByPostCount = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SearchLocationNameByPostCount>() {
          @Override
          public SearchLocationNameByPostCount read(ResponseReader reader) {
            return searchLocationNameByPostCountFieldMapper.map(reader);
          }
        });
        // The Data constructor accepts null for both root fields.
        return new Data(getUserInfo, searchLocationNameByPostCount);
      }
    }
  }

  /**
   * Nested getUserInfo object: scalars at indexes 0 to 9 and three nested objects at 10 to 12.
   */
  public static class GetUserInfo {
    /**
     * 13 entries, where position is the contract used by marshaller() and Mapper.map(). Only
     * __typename is non-optional. id is the custom scalar CustomType.ID, verifiedBadge is a
     * Boolean and the three counts are Int. shareMsg, socialMedia and merchantInfo are objects
     * read by their own mappers.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imagePath", "imagePath", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("communityDescription", "communityDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("verifiedBadge", "verifiedBadge", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("nofFollowers", "nofFollowers", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("nofLikedTags", "nofLikedTags", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("postCount", "postCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("merchantId", "merchantId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("shareMsg", "shareMsg", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("socialMedia", "socialMedia", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("merchantInfo", "merchantInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String imagePath;

    final String communityDescription;

    /**
     * Boxed, so a null value is kept as null rather than turned into false.
     */
    final Boolean verifiedBadge;

    /**
     * A boxed Integer for the same reason, so 0 and null stay distinct.
     */
    final Integer nofFollowers;

    final Integer nofLikedTags;

    final Integer postCount;

    final String merchantId;

    final ShareMsg shareMsg;

    final SocialMedia socialMedia;

    final MerchantInfo merchantInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; every other argument, the nested objects included, may be null.
     */
    public GetUserInfo(String __typename, String id, String name, String imagePath, String communityDescription, Boolean verifiedBadge, Integer nofFollowers, Integer nofLikedTags, Integer postCount, String merchantId, ShareMsg shareMsg, SocialMedia socialMedia, MerchantInfo merchantInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.imagePath = imagePath;
      this.communityDescription = communityDescription;
      this.verifiedBadge = verifiedBadge;
      this.nofFollowers = nofFollowers;
      this.nofLikedTags = nofLikedTags;
      this.postCount = postCount;
      this.merchantId = merchantId;
      this.shareMsg = shareMsg;
      this.socialMedia = socialMedia;
      this.merchantInfo = merchantInfo;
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

    public String communityDescription() {
      return this.communityDescription;
    }

    public Boolean verifiedBadge() {
      return this.verifiedBadge;
    }

    public Integer nofFollowers() {
      return this.nofFollowers;
    }

    public Integer nofLikedTags() {
      return this.nofLikedTags;
    }

    public Integer postCount() {
      return this.postCount;
    }

    public String merchantId() {
      return this.merchantId;
    }

    public ShareMsg shareMsg() {
      return this.shareMsg;
    }

    public SocialMedia socialMedia() {
      return this.socialMedia;
    }

    public MerchantInfo merchantInfo() {
      return this.merchantInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in $responseFields order. id goes through writeCustom with the
          // CustomTypeField cast, and the counts go through writeInt.
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], imagePath);
          writer.writeString($responseFields[4], communityDescription);
          writer.writeBoolean($responseFields[5], verifiedBadge);
          writer.writeInt($responseFields[6], nofFollowers);
          writer.writeInt($responseFields[7], nofLikedTags);
          writer.writeInt($responseFields[8], postCount);
          writer.writeString($responseFields[9], merchantId);
          // Nested objects are written by their own marshallers, or as a null object when absent.
          writer.writeObject($responseFields[10], shareMsg != null ? shareMsg.marshaller() : null);
          writer.writeObject($responseFields[11], socialMedia != null ? socialMedia.marshaller() : null);
          writer.writeObject($responseFields[12], merchantInfo != null ? merchantInfo.marshaller() : null);
        }
      };
    }

    /**
     * Includes the nested objects' string forms, so the first call here also builds and caches
     * theirs.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetUserInfo{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "imagePath=" + imagePath + ", "
          + "communityDescription=" + communityDescription + ", "
          + "verifiedBadge=" + verifiedBadge + ", "
          + "nofFollowers=" + nofFollowers + ", "
          + "nofLikedTags=" + nofLikedTags + ", "
          + "postCount=" + postCount + ", "
          + "merchantId=" + merchantId + ", "
          + "shareMsg=" + shareMsg + ", "
          + "socialMedia=" + socialMedia + ", "
          + "merchantInfo=" + merchantInfo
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
        // __typename needs no null guard because the constructor enforces it. Every other field,
        // the nested ones included, uses null-safe equality.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.imagePath == null) ? (that.imagePath == null) : this.imagePath.equals(that.imagePath))
         && ((this.communityDescription == null) ? (that.communityDescription == null) : this.communityDescription.equals(that.communityDescription))
         && ((this.verifiedBadge == null) ? (that.verifiedBadge == null) : this.verifiedBadge.equals(that.verifiedBadge))
         && ((this.nofFollowers == null) ? (that.nofFollowers == null) : this.nofFollowers.equals(that.nofFollowers))
         && ((this.nofLikedTags == null) ? (that.nofLikedTags == null) : this.nofLikedTags.equals(that.nofLikedTags))
         && ((this.postCount == null) ? (that.postCount == null) : this.postCount.equals(that.postCount))
         && ((this.merchantId == null) ? (that.merchantId == null) : this.merchantId.equals(that.merchantId))
         && ((this.shareMsg == null) ? (that.shareMsg == null) : this.shareMsg.equals(that.shareMsg))
         && ((this.socialMedia == null) ? (that.socialMedia == null) : this.socialMedia.equals(that.socialMedia))
         && ((this.merchantInfo == null) ? (that.merchantInfo == null) : this.merchantInfo.equals(that.merchantInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-xor scheme over all 13 fields in declaration order. Nested
      // objects contribute their own memoized hash codes.
      if (!$hashCodeMemoized) {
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
        h ^= (communityDescription == null) ? 0 : communityDescription.hashCode();
        h *= 1000003;
        h ^= (verifiedBadge == null) ? 0 : verifiedBadge.hashCode();
        h *= 1000003;
        h ^= (nofFollowers == null) ? 0 : nofFollowers.hashCode();
        h *= 1000003;
        h ^= (nofLikedTags == null) ? 0 : nofLikedTags.hashCode();
        h *= 1000003;
        h ^= (postCount == null) ? 0 : postCount.hashCode();
        h *= 1000003;
        h ^= (merchantId == null) ? 0 : merchantId.hashCode();
        h *= 1000003;
        h ^= (shareMsg == null) ? 0 : shareMsg.hashCode();
        h *= 1000003;
        h ^= (socialMedia == null) ? 0 : socialMedia.hashCode();
        h *= 1000003;
        h ^= (merchantInfo == null) ? 0 : merchantInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One reusable mapper per nested object type, created together with this Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<GetUserInfo> {
      final ShareMsg.Mapper shareMsgFieldMapper = new ShareMsg.Mapper();

      final SocialMedia.Mapper socialMediaFieldMapper = new SocialMedia.Mapper();

      final MerchantInfo.Mapper merchantInfoFieldMapper = new MerchantInfo.Mapper();

      @Override
      public GetUserInfo map(ResponseReader reader) {
        // Reads each field by its $responseFields entry, in the same order as the table.
        final String __typename = reader.readString($responseFields[0]);
        // The id value comes through the custom scalar path for CustomType.ID and is used as a
        // String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String imagePath = reader.readString($responseFields[3]);
        final String communityDescription = reader.readString($responseFields[4]);
        final Boolean verifiedBadge = reader.readBoolean($responseFields[5]);
        final Integer nofFollowers = reader.readInt($responseFields[6]);
        final Integer nofLikedTags = reader.readInt($responseFields[7]);
        final Integer postCount = reader.readInt($responseFields[8]);
        final String merchantId = reader.readString($responseFields[9]);
        // Each nested object is read through readObject and handed to the matching field mapper.
        final ShareMsg shareMsg = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<ShareMsg>() {
          @Override
          public ShareMsg read(ResponseReader reader) {
            return shareMsgFieldMapper.map(reader);
          }
        });
        final SocialMedia socialMedia = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<SocialMedia>() {
          @Override
          public SocialMedia read(ResponseReader reader) {
            return socialMediaFieldMapper.map(reader);
          }
        });
        final MerchantInfo merchantInfo = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<MerchantInfo>() {
          @Override
          public MerchantInfo read(ResponseReader reader) {
            return merchantInfoFieldMapper.map(reader);
          }
        });
        // The argument order must match the constructor signature, and the constructor's check
        // rejects a null __typename.
        return new GetUserInfo(__typename, id, name, imagePath, communityDescription, verifiedBadge, nofFollowers, nofLikedTags, postCount, merchantId, shareMsg, socialMedia, merchantInfo);
      }
    }
  }

  /**
   * Nested shareMsg object with four string fields; only __typename is required.
   */
  public static class ShareMsg {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("remark", "remark", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String url;

    final String title;

    final String remark;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null __typename fails here; url, title and remark may each be null.
     */
    public ShareMsg(String __typename, String url, String title, String remark) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.title = title;
      this.remark = remark;
    }

    public String __typename() {
      return this.__typename;
    }

    public String url() {
      return this.url;
    }

    public String title() {
      return this.title;
    }

    public String remark() {
      return this.remark;
    }

    /**
     * Four writeString calls in table order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], remark);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ShareMsg{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "title=" + title + ", "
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
      if (o instanceof ShareMsg) {
        ShareMsg that = (ShareMsg) o;
        // Applies null-safe equality to each optional field after __typename.
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.remark == null) ? (that.remark == null) : this.remark.equals(that.remark));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-then-xor over four fields. When url, title and remark are null, each step after
      // __typename is just a multiply by 1000003 and an xor with 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (remark == null) ? 0 : remark.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ShareMsg> {
      @Override
      public ShareMsg map(ResponseReader reader) {
        // Reads the four strings in table order and builds the object.
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String remark = reader.readString($responseFields[3]);
        return new ShareMsg(__typename, url, title, remark);
      }
    }
  }

  /**
   * Nested socialMedia object: a categories string and an optional list of Link objects.
   */
  public static class SocialMedia {
    /**
     * Three entries. categories is read as a single string, and links as a list whose items are
     * objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("categories", "categories", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("links", "links", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String categories;

    /**
     * Stored as the list passed to the constructor, without copying. equals and hashCode rely on
     * List equality, which compares element by element in order.
     */
    final java.util.List<Link> links;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SocialMedia(String __typename, String categories, java.util.List<Link> links) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.categories = categories;
      this.links = links;
    }

    public String __typename() {
      return this.__typename;
    }

    public String categories() {
      return this.categories;
    }

    public java.util.List<Link> links() {
      return this.links;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], categories);
          // The ListWriter receives the list items and writes each one as an object through Link's
          // marshaller.
          writer.writeList($responseFields[2], links, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // A null element is written as a null object instead of calling marshaller() on
                // it.
                listItemWriter.writeObject(item != null ? ((Link) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialMedia{"
          + "__typename=" + __typename + ", "
          + "categories=" + categories + ", "
          + "links=" + links
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SocialMedia) {
        SocialMedia that = (SocialMedia) o;
        // links are compared with List.equals, so the same Links in a different order are not
        // equal.
        return this.__typename.equals(that.__typename)
         && ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories))
         && ((this.links == null) ? (that.links == null) : this.links.equals(that.links));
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
        h ^= (categories == null) ? 0 : categories.hashCode();
        h *= 1000003;
        // List.hashCode depends on element order and on each Link's memoized hash.
        h ^= (links == null) ? 0 : links.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SocialMedia> {
      /**
       * A single Link.Mapper serves every element of links.
       */
      final Link.Mapper linksFieldMapper = new Link.Mapper();

      @Override
      public SocialMedia map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String categories = reader.readString($responseFields[1]);
        // readList calls this ListReader once per element. Each element is read as an object and
        // mapped by linksFieldMapper.
        final java.util.List<Link> links = reader.readList($responseFields[2], new ResponseReader.ListReader<Link>() {
          @Override
          public Link read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Link>() {
              @Override
              public Link read(ResponseReader reader) {
                return linksFieldMapper.map(reader);
              }
            });
          }
        });
        return new SocialMedia(__typename, categories, links);
      }
    }
  }

  /**
   * Element type of the links list: five string fields, with only __typename required.
   */
  public static class Link {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("prefix", "prefix", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("path", "path", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String type;

    final String prefix;

    final String path;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null __typename is rejected; the other four fields may be null.
     */
    public Link(String __typename, String name, String type, String prefix, String path) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.type = type;
      this.prefix = prefix;
      this.path = path;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String type() {
      return this.type;
    }

    public String prefix() {
      return this.prefix;
    }

    public String path() {
      return this.path;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the five strings in table order.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], type);
          writer.writeString($responseFields[3], prefix);
          writer.writeString($responseFields[4], path);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Link{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "type=" + type + ", "
          + "prefix=" + prefix + ", "
          + "path=" + path
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Link) {
        Link that = (Link) o;
        // Applies null-safe equality to name, type, prefix and path.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.prefix == null) ? (that.prefix == null) : this.prefix.equals(that.prefix))
         && ((this.path == null) ? (that.path == null) : this.path.equals(that.path));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same cached multiply-then-xor hash, over five fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (prefix == null) ? 0 : prefix.hashCode();
        h *= 1000003;
        h ^= (path == null) ? 0 : path.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Link> {
      @Override
      public Link map(ResponseReader reader) {
        // Reads the five strings by table position and builds a Link.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        final String prefix = reader.readString($responseFields[3]);
        final String path = reader.readString($responseFields[4]);
        return new Link(__typename, name, type, prefix, path);
      }
    }
  }

  /**
   * Nested merchantInfo object: fifteen strings, an Int, a list of strings and a list of Tag
   * objects.
   */
  public static class MerchantInfo {
    /**
     * 18 entries. Indexes 0 to 14 are strings, 15 is totalRewards, 16 is labels (a list of plain
     * strings) and 17 is tags (a list of objects). marshaller() and Mapper.map() rely on these
     * positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("brandName", "brandName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("logo", "logo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("banner", "banner", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("desc", "desc", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("address", "address", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contactEmail", "contactEmail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contactPhone", "contactPhone", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("hotline", "hotline", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("website", "website", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("facebook", "facebook", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("instagram", "instagram", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("promotion", "promotion", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalRewards", "totalRewards", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("labels", "labels", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("tags", "tags", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String brandName;

    final String logo;

    final String banner;

    final String desc;

    final String address;

    final String email;

    final String contactEmail;

    final String contactPhone;

    final String hotline;

    final String website;

    final String facebook;

    final String instagram;

    final String promotion;

    /**
     * Boxed, so a missing count stays null rather than becoming 0.
     */
    final Integer totalRewards;

    /**
     * Items are plain strings, written and read without a nested mapper.
     */
    final java.util.List<String> labels;

    /**
     * Items are objects, each built by Tag.Mapper.
     */
    final java.util.List<Tag> tags;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked, and both lists are stored as given, not copied.
     */
    public MerchantInfo(String __typename, String name, String brandName, String logo, String banner, String desc, String address, String email, String contactEmail, String contactPhone, String hotline, String website, String facebook, String instagram, String promotion, Integer totalRewards, java.util.List<String> labels, java.util.List<Tag> tags) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.brandName = brandName;
      this.logo = logo;
      this.banner = banner;
      this.desc = desc;
      this.address = address;
      this.email = email;
      this.contactEmail = contactEmail;
      this.contactPhone = contactPhone;
      this.hotline = hotline;
      this.website = website;
      this.facebook = facebook;
      this.instagram = instagram;
      this.promotion = promotion;
      this.totalRewards = totalRewards;
      this.labels = labels;
      this.tags = tags;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String brandName() {
      return this.brandName;
    }

    public String logo() {
      return this.logo;
    }

    public String banner() {
      return this.banner;
    }

    public String desc() {
      return this.desc;
    }

    public String address() {
      return this.address;
    }

    public String email() {
      return this.email;
    }

    public String contactEmail() {
      return this.contactEmail;
    }

    public String contactPhone() {
      return this.contactPhone;
    }

    public String hotline() {
      return this.hotline;
    }

    public String website() {
      return this.website;
    }

    public String facebook() {
      return this.facebook;
    }

    public String instagram() {
      return this.instagram;
    }

    public String promotion() {
      return this.promotion;
    }

    public Integer totalRewards() {
      return this.totalRewards;
    }

    public java.util.List<String> labels() {
      return this.labels;
    }

    public java.util.List<Tag> tags() {
      return this.tags;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], brandName);
          writer.writeString($responseFields[3], logo);
          writer.writeString($responseFields[4], banner);
          writer.writeString($responseFields[5], desc);
          writer.writeString($responseFields[6], address);
          writer.writeString($responseFields[7], email);
          writer.writeString($responseFields[8], contactEmail);
          writer.writeString($responseFields[9], contactPhone);
          writer.writeString($responseFields[10], hotline);
          writer.writeString($responseFields[11], website);
          writer.writeString($responseFields[12], facebook);
          writer.writeString($responseFields[13], instagram);
          writer.writeString($responseFields[14], promotion);
          writer.writeInt($responseFields[15], totalRewards);
          // Each label is cast to String and written as a string list item.
          writer.writeList($responseFields[16], labels, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          // Each Tag is written through its own marshaller, and a null element is written as a
          // null object.
          writer.writeList($responseFields[17], tags, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((Tag) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * Includes labels and tags through List.toString, which calls each Tag's cached toString.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MerchantInfo{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "brandName=" + brandName + ", "
          + "logo=" + logo + ", "
          + "banner=" + banner + ", "
          + "desc=" + desc + ", "
          + "address=" + address + ", "
          + "email=" + email + ", "
          + "contactEmail=" + contactEmail + ", "
          + "contactPhone=" + contactPhone + ", "
          + "hotline=" + hotline + ", "
          + "website=" + website + ", "
          + "facebook=" + facebook + ", "
          + "instagram=" + instagram + ", "
          + "promotion=" + promotion + ", "
          + "totalRewards=" + totalRewards + ", "
          + "labels=" + labels + ", "
          + "tags=" + tags
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MerchantInfo) {
        MerchantInfo that = (MerchantInfo) o;
        // Applies null-safe equality to all seventeen optional fields; the two lists compare
        // element by element in order.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.brandName == null) ? (that.brandName == null) : this.brandName.equals(that.brandName))
         && ((this.logo == null) ? (that.logo == null) : this.logo.equals(that.logo))
         && ((this.banner == null) ? (that.banner == null) : this.banner.equals(that.banner))
         && ((this.desc == null) ? (that.desc == null) : this.desc.equals(that.desc))
         && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
         && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
         && ((this.contactEmail == null) ? (that.contactEmail == null) : this.contactEmail.equals(that.contactEmail))
         && ((this.contactPhone == null) ? (that.contactPhone == null) : this.contactPhone.equals(that.contactPhone))
         && ((this.hotline == null) ? (that.hotline == null) : this.hotline.equals(that.hotline))
         && ((this.website == null) ? (that.website == null) : this.website.equals(that.website))
         && ((this.facebook == null) ? (that.facebook == null) : this.facebook.equals(that.facebook))
         && ((this.instagram == null) ? (that.instagram == null) : this.instagram.equals(that.instagram))
         && ((this.promotion == null) ? (that.promotion == null) : this.promotion.equals(that.promotion))
         && ((this.totalRewards == null) ? (that.totalRewards == null) : this.totalRewards.equals(that.totalRewards))
         && ((this.labels == null) ? (that.labels == null) : this.labels.equals(that.labels))
         && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached multiply-then-xor hash over 18 fields; each multiply by 1000003 wraps on int
      // overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (brandName == null) ? 0 : brandName.hashCode();
        h *= 1000003;
        h ^= (logo == null) ? 0 : logo.hashCode();
        h *= 1000003;
        h ^= (banner == null) ? 0 : banner.hashCode();
        h *= 1000003;
        h ^= (desc == null) ? 0 : desc.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : email.hashCode();
        h *= 1000003;
        h ^= (contactEmail == null) ? 0 : contactEmail.hashCode();
        h *= 1000003;
        h ^= (contactPhone == null) ? 0 : contactPhone.hashCode();
        h *= 1000003;
        h ^= (hotline == null) ? 0 : hotline.hashCode();
        h *= 1000003;
        h ^= (website == null) ? 0 : website.hashCode();
        h *= 1000003;
        h ^= (facebook == null) ? 0 : facebook.hashCode();
        h *= 1000003;
        h ^= (instagram == null) ? 0 : instagram.hashCode();
        h *= 1000003;
        h ^= (promotion == null) ? 0 : promotion.hashCode();
        h *= 1000003;
        h ^= (totalRewards == null) ? 0 : totalRewards.hashCode();
        h *= 1000003;
        h ^= (labels == null) ? 0 : labels.hashCode();
        h *= 1000003;
        h ^= (tags == null) ? 0 : tags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MerchantInfo> {
      /**
       * One Tag.Mapper reused for every element of tags.
       */
      final Tag.Mapper tagsFieldMapper = new Tag.Mapper();

      @Override
      public MerchantInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String brandName = reader.readString($responseFields[2]);
        final String logo = reader.readString($responseFields[3]);
        final String banner = reader.readString($responseFields[4]);
        final String desc = reader.readString($responseFields[5]);
        final String address = reader.readString($responseFields[6]);
        final String email = reader.readString($responseFields[7]);
        final String contactEmail = reader.readString($responseFields[8]);
        final String contactPhone = reader.readString($responseFields[9]);
        final String hotline = reader.readString($responseFields[10]);
        final String website = reader.readString($responseFields[11]);
        final String facebook = reader.readString($responseFields[12]);
        final String instagram = reader.readString($responseFields[13]);
        final String promotion = reader.readString($responseFields[14]);
        // readInt yields an Integer, so a null count stays null.
        final Integer totalRewards = reader.readInt($responseFields[15]);
        // Each labels element is read as a plain string, with no object mapping.
        final java.util.List<String> labels = reader.readList($responseFields[16], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        // Each tags element is read as an object and mapped by tagsFieldMapper, which in turn maps
        // that tag's children.
        final java.util.List<Tag> tags = reader.readList($responseFields[17], new ResponseReader.ListReader<Tag>() {
          @Override
          public Tag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Tag>() {
              @Override
              public Tag read(ResponseReader reader) {
                return tagsFieldMapper.map(reader);
              }
            });
          }
        });
        // The arguments follow the constructor signature by position. Swapping two adjacent string
        // arguments would still compile but would mix up fields.
        return new MerchantInfo(__typename, name, brandName, logo, banner, desc, address, email, contactEmail, contactPhone, hotline, website, facebook, instagram, promotion, totalRewards, labels, tags);
      }
    }
  }

  /**
   * Element type of merchantInfo.tags: an Int id, a name and an optional list of Child objects.
   */
  public static class Tag {
    /**
     * Unlike the GetUserInfo id, this id is a plain Int, read with readInt rather than through
     * CustomType.ID.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("children", "children", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    final String name;

    final java.util.List<Child> children;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; children is stored as given.
     */
    public Tag(String __typename, Integer id, String name, java.util.List<Child> children) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.children = children;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public java.util.List<Child> children() {
      return this.children;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // Each child is written through Child's marshaller, or as a null object.
          writer.writeList($responseFields[3], children, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((Child) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Tag{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "children=" + children
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Tag) {
        Tag that = (Tag) o;
        // children are compared with List.equals, so order matters.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.children == null) ? (that.children == null) : this.children.equals(that.children));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached hash over four fields; children contributes List.hashCode, which is built from each
      // Child's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (children == null) ? 0 : children.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Tag> {
      /**
       * One Child.Mapper shared by all elements of children.
       */
      final Child.Mapper childrenFieldMapper = new Child.Mapper();

      @Override
      public Tag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        // Each element of children is read as an object and mapped by childrenFieldMapper.
        final java.util.List<Child> children = reader.readList($responseFields[3], new ResponseReader.ListReader<Child>() {
          @Override
          public Child read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Child>() {
              @Override
              public Child read(ResponseReader reader) {
                return childrenFieldMapper.map(reader);
              }
            });
          }
        });
        return new Tag(__typename, id, name, children);
      }
    }
  }

  /**
   * Leaf of the tag tree: a typename, an Int id and a name, with no further nesting.
   */
  public static class Child {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * A null __typename is rejected; id and name may be null.
     */
    public Child(String __typename, Integer id, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Three writes in table order, with id written as an Int.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Child{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Child) {
        Child that = (Child) o;
        // Applies null-safe equality to id and name.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached multiply-then-xor hash. An Integer id contributes its int value, since
      // Integer.hashCode returns the value itself.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Child> {
      @Override
      public Child map(ResponseReader reader) {
        // Reads the three fields by table position.
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Child(__typename, id, name);
      }
    }
  }

  /**
   * Second root field, which carries only an Int total.
   */
  public static class SearchLocationNameByPostCount {
    /**
     * Two entries; total is an optional Int.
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

    /**
     * A null __typename is rejected; total may be null.
     */
    public SearchLocationNameByPostCount(String __typename, Integer total) {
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
          // Written with writeInt, and a null total is passed on as is.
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
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h = ((1000003 ^ t) * 1000003) ^ v, where t is the __typename hash and v is the total
      // value, or 0 when total is null. So a total of 0 and a null total give the same hash even
      // though equals tells them apart. The value is computed once and cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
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
        // Reads __typename and total by position and builds the object.
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        return new SearchLocationNameByPostCount(__typename, total);
      }
    }
  }
}
