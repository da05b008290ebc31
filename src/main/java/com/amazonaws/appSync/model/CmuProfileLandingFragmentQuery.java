/*
 * Defines the GraphQL query operation that loads one member's profile for the Apollo Android
 * client. It reads the member's basic info, level, badges, share message and social links from
 * getUserInfo, plus a total from searchLocationNameByPostCount. A caller supplies two ids, which
 * Variables writes into the request alongside QUERY_DOCUMENT. The JSON reply is parsed by
 * Data.Mapper, which hands each nested object to the Mapper of its type (GetUserInfo, Level,
 * Badges, List, BadgeDetail, ShareMsg, SocialMedia, Link, SearchLocationNameByPostCount), building
 * an immutable tree. Level and BadgeDetail wrap the imported LevelImage and CmuBadge fragment
 * models. Where a type has a $responseFields array, its marshaller and mapper address fields by
 * position in it.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.type.CustomType;
import com.amazonaws.appSync.model.fragment.CmuBadge;
import com.amazonaws.appSync.model.fragment.LevelImage;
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

public final class CmuProfileLandingFragmentQuery implements Query<CmuProfileLandingFragmentQuery.Data, CmuProfileLandingFragmentQuery.Data, CmuProfileLandingFragmentQuery.Variables> {
  /**
   * Opaque operation identifier returned by operationId(). It is a fixed literal that nothing here
   * derives from QUERY_DOCUMENT, so the two travel as a pair.
   */
  public static final String OPERATION_ID = "f85a8e8c0e5b63f90db19801e45e5e3c13e7d7df6f9e841901d0633bb7b9cff4";

  /**
   * Minified once at class load. $userId selects the member for getUserInfo (passed as memberId)
   * and for searchLocationNameByPostCount, while $currentUserId reaches only isHided. The
   * levelImage and cmuBadge definitions follow the query because its selections spread them. A
   * GraphQL document must define each fragment it spreads, so dropping either definition makes the
   * document invalid.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuProfileLandingFragmentQuery($userId: String!, $currentUserId: String!) {\n"
        + "  getUserInfo(memberId: $userId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    imagePath\n"
        + "    communityDescription\n"
        + "    communityBanner\n"
        + "    verifiedBadge\n"
        + "    isHided(userId: $currentUserId)\n"
        + "    nofFollowers\n"
        + "    nofLikedTags\n"
        + "    postCount\n"
        + "    level {\n"
        + "      __typename\n"
        + "      ...levelImage\n"
        + "    }\n"
        + "    badges {\n"
        + "      __typename\n"
        + "      list {\n"
        + "        __typename\n"
        + "        wear\n"
        + "        badgeDetail {\n"
        + "          __typename\n"
        + "          ...cmuBadge\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    shareMsg {\n"
        + "      __typename\n"
        + "      url\n"
        + "      title\n"
        + "      remark\n"
        + "    }\n"
        + "    socialMedia {\n"
        + "      __typename\n"
        + "      links {\n"
        + "        __typename\n"
        + "        name\n"
        + "        type\n"
        + "        prefix\n"
        + "        path\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  searchLocationNameByPostCount(userId: $userId) {\n"
        + "    __typename\n"
        + "    total\n"
        + "  }\n"
        + "}\n"
        + "fragment levelImage on Level {\n"
        + "  __typename\n"
        + "  level\n"
        + "  imgInfo {\n"
        + "    __typename\n"
        + "    imageURL\n"
        + "    width\n"
        + "    height\n"
        + "  }\n"
        + "}\n"
        + "fragment cmuBadge on BadgeDetail {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  description\n"
        + "  tagId\n"
        + "  badgeImgInfo {\n"
        + "    __typename\n"
        + "    imageURL\n"
        + "    width\n"
        + "    height\n"
        + "  }\n"
        + "}"
  );

  /**
   * Singleton returned by name(); the string matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuProfileLandingFragmentQuery";
    }
  };

  /**
   * Built once in the constructor; variables() returns this same instance for the life of the
   * query object.
   */
  private final CmuProfileLandingFragmentQuery.Variables variables;

  /**
   * Both ids must be non-null, and a null one fails with NullPointerException and the given
   * message. Empty strings are not checked and pass through to the server.
   */
  public CmuProfileLandingFragmentQuery(String userId, String currentUserId) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(currentUserId, "currentUserId == null");
    variables = new CmuProfileLandingFragmentQuery.Variables(userId, currentUserId);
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
   * Data is both the query's data type and its wrapped result type, so the parsed value is handed
   * back unchanged.
   */
  @Override
  public CmuProfileLandingFragmentQuery.Data wrapData(CmuProfileLandingFragmentQuery.Data data) {
    return data;
  }

  @Override
  public CmuProfileLandingFragmentQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper per call; it brings its own child mappers for GetUserInfo and
   * SearchLocationNameByPostCount.
   */
  @Override
  public ResponseFieldMapper<CmuProfileLandingFragmentQuery.Data> responseFieldMapper() {
    return new CmuProfileLandingFragmentQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All parse overloads end here. SimpleOperationResponseParser reads the JSON reply, builds Data
   * through responseFieldMapper(), and returns it in a Response together with any GraphQL errors.
   */
  @Override
  public Response<CmuProfileLandingFragmentQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuProfileLandingFragmentQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a new okio Buffer so the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuProfileLandingFragmentQuery.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT. This matters here because id is an ID custom
    // scalar that is converted through the adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuProfileLandingFragmentQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Composes the body with the query text included and no automatic persisted-query data
   * (autoPersistQueries false, withQueryDocument true).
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
   * Forwards the caller's flags. autoPersistQueries true lets the body carry operationId() as a
   * persisted-query hash, and withQueryDocument false omits the query text.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable collector for the two ids. Both start null, so build() throws unless both setters were
   * called with non-null values.
   */
  public static final class Builder {
    private String userId;

    private String currentUserId;

    /**
     * Package-private constructor, so code outside the package starts from builder().
     */
    Builder() {
    }

    /**
     * Stores the member id that both root fields are queried with, and returns this builder for
     * chaining.
     */
    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Stores the id passed to isHided; a later call replaces an earlier value.
     */
    public Builder currentUserId(String currentUserId) {
      this.currentUserId = currentUserId;
      return this;
    }

    /**
     * Checks userId first and then currentUserId, so when both are missing the message names
     * userId. The constructor repeats the same checks.
     */
    public CmuProfileLandingFragmentQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(currentUserId, "currentUserId == null");
      return new CmuProfileLandingFragmentQuery(userId, currentUserId);
    }
  }

  /**
   * Keeps the two ids as typed fields for marshaller() and as a name-to-value map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    private final String currentUserId;

    /**
     * LinkedHashMap keeps the order userId, currentUserId in which the constructor inserts them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId, String currentUserId) {
      this.userId = userId;
      this.currentUserId = currentUserId;
      // Keys match the variable names declared in QUERY_DOCUMENT without the dollar sign, and
      // marshaller() writes under the same names.
      this.valueMap.put("userId", userId);
      this.valueMap.put("currentUserId", currentUserId);
    }

    public String userId() {
      return userId;
    }

    public String currentUserId() {
      return currentUserId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map; callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes both ids as JSON strings under their variable names, taken from the typed fields
      // rather than from valueMap.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userId", userId);
          writer.writeString("currentUserId", currentUserId);
        }
      };
    }
  }

  /**
   * Root of the response, with one object per top-level field. Both fields are optional and the
   * constructor accepts null, so either can be null independently of the other.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument maps bind getUserInfo's memberId and searchLocationNameByPostCount's userId to
     * the same variable, userId. Kind Variable tells the library to take the value from Variables
     * instead of treating it as a literal.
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
     * Together with $hashCode and $hashCodeMemoized, caches derived values on first use. The cache
     * stays valid because the data fields are final.
     */
    private transient volatile String $toString;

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
          // An absent child is passed as a null marshaller, so the writer emits null for that key
          // instead of a nested object.
          writer.writeObject($responseFields[0], getUserInfo != null ? getUserInfo.marshaller() : null);
          writer.writeObject($responseFields[1], searchLocationNameByPostCount != null ? searchLocationNameByPostCount.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once from the children's own toString output and then reused; a null child appears
      // as "null".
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
      // Identity check first, then a null-safe comparison of both root fields; two Data instances
      // whose fields are both null are equal.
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

    @Override
    public int hashCode() {
      // For root hashes a and b the result is ((1 × 1000003) ^ a) × 1000003 ^ b, wrapping on int
      // overflow, with 0 used for a null child. The flag is written after $hashCode, so a thread
      // that sees it true also sees the stored hash.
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
     * One child mapper per root field, created with this Mapper and reused across calls to map.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetUserInfo.Mapper getUserInfoFieldMapper = new GetUserInfo.Mapper();

      final SearchLocationNameByPostCount.Mapper searchLocationNameByPostCountFieldMapper = new SearchLocationNameByPostCount.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader runs only for a non-null JSON object; for a null value the local stays
        // null and Data keeps it that way.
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
        return new Data(getUserInfo, searchLocationNameByPostCount);
      }
    }
  }

  /**
   * Member profile object. Apart from __typename every field is nullable, and the scalar ones use
   * boxed Boolean and Integer so that a null from the server stays distinct from false or 0.
   */
  public static class GetUserInfo {
    /**
     * marshaller() and Mapper.map() both address these entries by index (0 is __typename, 14 is
     * socialMedia), so inserting or reordering an entry means updating every later index in both
     * places. id is declared through forCustomType with CustomType.ID, and isHided carries a
     * userId argument bound to the currentUserId variable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imagePath", "imagePath", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("communityDescription", "communityDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("communityBanner", "communityBanner", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("verifiedBadge", "verifiedBadge", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isHided", "isHided", new UnmodifiableMapBuilder<String, Object>(1)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "currentUserId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("nofFollowers", "nofFollowers", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("nofLikedTags", "nofLikedTags", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("postCount", "postCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("level", "level", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("shareMsg", "shareMsg", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("socialMedia", "socialMedia", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Holds the ID custom scalar after the scalar adapters have converted it to a String.
     */
    final String id;

    final String name;

    final String imagePath;

    final String communityDescription;

    final String communityBanner;

    final Boolean verifiedBadge;

    /**
     * Evaluated with currentUserId as its userId argument, while the rest of this object is
     * selected by the userId variable.
     */
    final Boolean isHided;

    final Integer nofFollowers;

    final Integer nofLikedTags;

    final Integer postCount;

    final Level level;

    final Badges badges;

    final ShareMsg shareMsg;

    final SocialMedia socialMedia;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. Every other argument, nested objects included, may be null and
     * is stored as given.
     */
    public GetUserInfo(String __typename, String id, String name, String imagePath, String communityDescription, String communityBanner, Boolean verifiedBadge, Boolean isHided, Integer nofFollowers, Integer nofLikedTags, Integer postCount, Level level, Badges badges, ShareMsg shareMsg, SocialMedia socialMedia) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.imagePath = imagePath;
      this.communityDescription = communityDescription;
      this.communityBanner = communityBanner;
      this.verifiedBadge = verifiedBadge;
      this.isHided = isHided;
      this.nofFollowers = nofFollowers;
      this.nofLikedTags = nofLikedTags;
      this.postCount = postCount;
      this.level = level;
      this.badges = badges;
      this.shareMsg = shareMsg;
      this.socialMedia = socialMedia;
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

    public String communityBanner() {
      return this.communityBanner;
    }

    public Boolean verifiedBadge() {
      return this.verifiedBadge;
    }

    public Boolean isHided() {
      return this.isHided;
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

    public Level level() {
      return this.level;
    }

    public Badges badges() {
      return this.badges;
    }

    public ShareMsg shareMsg() {
      return this.shareMsg;
    }

    public SocialMedia socialMedia() {
      return this.socialMedia;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast succeeds because index 1 was built with forCustomType. The writer converts
          // the String through the adapter for CustomType.ID.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], imagePath);
          writer.writeString($responseFields[4], communityDescription);
          writer.writeString($responseFields[5], communityBanner);
          writer.writeBoolean($responseFields[6], verifiedBadge);
          writer.writeBoolean($responseFields[7], isHided);
          // The boxed Integer is passed through, so a null count is written as null rather than 0.
          writer.writeInt($responseFields[8], nofFollowers);
          writer.writeInt($responseFields[9], nofLikedTags);
          writer.writeInt($responseFields[10], postCount);
          // Each nested object is written through its own marshaller, or as null when it is
          // absent.
          writer.writeObject($responseFields[11], level != null ? level.marshaller() : null);
          writer.writeObject($responseFields[12], badges != null ? badges.marshaller() : null);
          writer.writeObject($responseFields[13], shareMsg != null ? shareMsg.marshaller() : null);
          writer.writeObject($responseFields[14], socialMedia != null ? socialMedia.marshaller() : null);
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
          + "communityDescription=" + communityDescription + ", "
          + "communityBanner=" + communityBanner + ", "
          + "verifiedBadge=" + verifiedBadge + ", "
          + "isHided=" + isHided + ", "
          + "nofFollowers=" + nofFollowers + ", "
          + "nofLikedTags=" + nofLikedTags + ", "
          + "postCount=" + postCount + ", "
          + "level=" + level + ", "
          + "badges=" + badges + ", "
          + "shareMsg=" + shareMsg + ", "
          + "socialMedia=" + socialMedia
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
        // Compares all fields in declaration order. __typename needs no null guard because the
        // constructor rejects null; the other fourteen fields use null-safe checks.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.imagePath == null) ? (that.imagePath == null) : this.imagePath.equals(that.imagePath))
         && ((this.communityDescription == null) ? (that.communityDescription == null) : this.communityDescription.equals(that.communityDescription))
         && ((this.communityBanner == null) ? (that.communityBanner == null) : this.communityBanner.equals(that.communityBanner))
         && ((this.verifiedBadge == null) ? (that.verifiedBadge == null) : this.verifiedBadge.equals(that.verifiedBadge))
         && ((this.isHided == null) ? (that.isHided == null) : this.isHided.equals(that.isHided))
         && ((this.nofFollowers == null) ? (that.nofFollowers == null) : this.nofFollowers.equals(that.nofFollowers))
         && ((this.nofLikedTags == null) ? (that.nofLikedTags == null) : this.nofLikedTags.equals(that.nofLikedTags))
         && ((this.postCount == null) ? (that.postCount == null) : this.postCount.equals(that.postCount))
         && ((this.level == null) ? (that.level == null) : this.level.equals(that.level))
         && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges))
         && ((this.shareMsg == null) ? (that.shareMsg == null) : this.shareMsg.equals(that.shareMsg))
         && ((this.socialMedia == null) ? (that.socialMedia == null) : this.socialMedia.equals(that.socialMedia));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds all fifteen fields in declaration order by multiplying by 1000003 and XOR-ing in
      // each field's hash, with 0 for null. Because each step multiplies before mixing in the next
      // field, the result depends on field order, and int overflow simply wraps.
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
        h ^= (communityBanner == null) ? 0 : communityBanner.hashCode();
        h *= 1000003;
        h ^= (verifiedBadge == null) ? 0 : verifiedBadge.hashCode();
        h *= 1000003;
        h ^= (isHided == null) ? 0 : isHided.hashCode();
        h *= 1000003;
        h ^= (nofFollowers == null) ? 0 : nofFollowers.hashCode();
        h *= 1000003;
        h ^= (nofLikedTags == null) ? 0 : nofLikedTags.hashCode();
        h *= 1000003;
        h ^= (postCount == null) ? 0 : postCount.hashCode();
        h *= 1000003;
        h ^= (level == null) ? 0 : level.hashCode();
        h *= 1000003;
        h ^= (badges == null) ? 0 : badges.hashCode();
        h *= 1000003;
        h ^= (shareMsg == null) ? 0 : shareMsg.hashCode();
        h *= 1000003;
        h ^= (socialMedia == null) ? 0 : socialMedia.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One child mapper per nested object type, reused for every GetUserInfo this Mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<GetUserInfo> {
      final Level.Mapper levelFieldMapper = new Level.Mapper();

      final Badges.Mapper badgesFieldMapper = new Badges.Mapper();

      final ShareMsg.Mapper shareMsgFieldMapper = new ShareMsg.Mapper();

      final SocialMedia.Mapper socialMediaFieldMapper = new SocialMedia.Mapper();

      @Override
      public GetUserInfo map(ResponseReader reader) {
        // Reads the eleven scalars first and then the four nested objects, each by its index in
        // $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType converts the ID value using the ScalarTypeAdapters passed to parse,
        // giving the String stored in id.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String imagePath = reader.readString($responseFields[3]);
        final String communityDescription = reader.readString($responseFields[4]);
        final String communityBanner = reader.readString($responseFields[5]);
        final Boolean verifiedBadge = reader.readBoolean($responseFields[6]);
        final Boolean isHided = reader.readBoolean($responseFields[7]);
        // readInt returns a boxed Integer, which is null when the JSON value is null.
        final Integer nofFollowers = reader.readInt($responseFields[8]);
        final Integer nofLikedTags = reader.readInt($responseFields[9]);
        final Integer postCount = reader.readInt($responseFields[10]);
        // Nested objects go through readObject with their own mapper; a null JSON value yields
        // null without calling the mapper.
        final Level level = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<Level>() {
          @Override
          public Level read(ResponseReader reader) {
            return levelFieldMapper.map(reader);
          }
        });
        final Badges badges = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<Badges>() {
          @Override
          public Badges read(ResponseReader reader) {
            return badgesFieldMapper.map(reader);
          }
        });
        final ShareMsg shareMsg = reader.readObject($responseFields[13], new ResponseReader.ObjectReader<ShareMsg>() {
          @Override
          public ShareMsg read(ResponseReader reader) {
            return shareMsgFieldMapper.map(reader);
          }
        });
        final SocialMedia socialMedia = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<SocialMedia>() {
          @Override
          public SocialMedia read(ResponseReader reader) {
            return socialMediaFieldMapper.map(reader);
          }
        });
        return new GetUserInfo(__typename, id, name, imagePath, communityDescription, communityBanner, verifiedBadge, isHided, nofFollowers, nofLikedTags, postCount, level, badges, shareMsg, socialMedia);
      }
    }
  }

  /**
   * Wrapper for the member's level. The level data itself sits in the levelImage fragment, reached
   * through fragments().levelImage().
   */
  public static class Level {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and fragments are both required, and a null for either is rejected with
     * NullPointerException.
     */
    public Level(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes into the same writer, so its fields share one JSON object with
          // __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Level{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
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
        // No null guards are needed, since both fields are non-null by construction.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Level> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Level map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment is read from the same reader, that is the same JSON object, right after
        // __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Level(__typename, fragments);
      }
    }

    /**
     * Holds the single fragment spread selected on Level; it is required.
     */
    public static class Fragments {
      final LevelImage levelImage;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(LevelImage levelImage) {
        this.levelImage = Utils.checkNotNull(levelImage, "levelImage == null");
      }

      public LevelImage levelImage() {
        return this.levelImage;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(levelImage.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "levelImage=" + levelImage
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.levelImage.equals(that.levelImage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= levelImage.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * No conditions are attached, so readFragment reads levelImage whatever the __typename
         * value is.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final LevelImage.Mapper levelImageFieldMapper = new LevelImage.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final LevelImage levelImage = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<LevelImage>() {
            @Override
            public LevelImage read(ResponseReader reader) {
              return levelImageFieldMapper.map(reader);
            }
          });
          return new Fragments(levelImage);
        }
      }
    }
  }

  /**
   * Badges object: __typename plus a nullable list of badge entries, each of the nested List type
   * defined below.
   */
  public static class Badges {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Inside this file, List means the nested class of this query, which shadows java.util.List.
     * The collection type must therefore be written fully qualified.
     */
    final java.util.List<List> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename is required; the list may be null and is stored by reference as given.
     */
    public Badges(String __typename, java.util.List<List> list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.list = list;
    }

    public String __typename() {
      return this.__typename;
    }

    public java.util.List<List> list() {
      return this.list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is cast to the nested List type and written as its own object; a null
          // element is written as null.
          writer.writeList($responseFields[1], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((List) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Badges{"
          + "__typename=" + __typename + ", "
          + "list=" + list
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Badges) {
        Badges that = (Badges) o;
        // __typename is compared directly. List equality uses java.util.List.equals, so both
        // element order and each element's equals matter.
        return this.__typename.equals(that.__typename)
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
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
        h ^= (list == null) ? 0 : list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Badges> {
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public Badges map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader handles one element at a time. Its inner ObjectReader builds a List from
        // that element's JSON object through listFieldMapper.
        final java.util.List<List> list = reader.readList($responseFields[1], new ResponseReader.ListReader<List>() {
          @Override
          public List read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<List>() {
              @Override
              public List read(ResponseReader reader) {
                return listFieldMapper.map(reader);
              }
            });
          }
        });
        return new Badges(__typename, list);
      }
    }
  }

  /**
   * One badge entry with a nullable wear flag and a nullable badgeDetail. The class name collides
   * with java.util.List, so collections in this file use the fully qualified name.
   */
  public static class List {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("wear", "wear", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeDetail", "badgeDetail", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean wear;

    final BadgeDetail badgeDetail;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; wear and badgeDetail may be null.
     */
    public List(String __typename, Boolean wear, BadgeDetail badgeDetail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.wear = wear;
      this.badgeDetail = badgeDetail;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean wear() {
      return this.wear;
    }

    public BadgeDetail badgeDetail() {
      return this.badgeDetail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], wear);
          // A missing badgeDetail is written as null; otherwise its marshaller writes a nested
          // object.
          writer.writeObject($responseFields[2], badgeDetail != null ? badgeDetail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List{"
          + "__typename=" + __typename + ", "
          + "wear=" + wear + ", "
          + "badgeDetail=" + badgeDetail
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof List) {
        List that = (List) o;
        // Null-safe for wear and badgeDetail; __typename is non-null by construction.
        return this.__typename.equals(that.__typename)
         && ((this.wear == null) ? (that.wear == null) : this.wear.equals(that.wear))
         && ((this.badgeDetail == null) ? (that.badgeDetail == null) : this.badgeDetail.equals(that.badgeDetail));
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
        h ^= (wear == null) ? 0 : wear.hashCode();
        h *= 1000003;
        h ^= (badgeDetail == null) ? 0 : badgeDetail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A single BadgeDetail mapper is reused for every entry of a badge list, because Badges.Mapper
     * holds a single List.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<List> {
      final BadgeDetail.Mapper badgeDetailFieldMapper = new BadgeDetail.Mapper();

      @Override
      public List map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean wear = reader.readBoolean($responseFields[1]);
        // readObject skips the mapper when badgeDetail is null in the reply.
        final BadgeDetail badgeDetail = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<BadgeDetail>() {
          @Override
          public BadgeDetail read(ResponseReader reader) {
            return badgeDetailFieldMapper.map(reader);
          }
        });
        return new List(__typename, wear, badgeDetail);
      }
    }
  }

  /**
   * Wrapper for a badge's detail. The data lives in the cmuBadge fragment, reached through
   * fragments().cmuBadge().
   */
  public static class BadgeDetail {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required, and a null for either throws NullPointerException.
     */
    public BadgeDetail(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields are written into the same object as __typename, not under a
          // nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BadgeDetail{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BadgeDetail) {
        BadgeDetail that = (BadgeDetail) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BadgeDetail> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public BadgeDetail map(ResponseReader reader) {
        // Reads __typename, then reads the fragment from the same JSON object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new BadgeDetail(__typename, fragments);
      }
    }

    /**
     * Holds the single required fragment spread on BadgeDetail.
     */
    public static class Fragments {
      final CmuBadge cmuBadge;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuBadge cmuBadge) {
        this.cmuBadge = Utils.checkNotNull(cmuBadge, "cmuBadge == null");
      }

      public CmuBadge cmuBadge() {
        return this.cmuBadge;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(cmuBadge.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuBadge=" + cmuBadge
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.cmuBadge.equals(that.cmuBadge);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuBadge.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * With no conditions attached, readFragment reads cmuBadge for any __typename.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuBadge.Mapper cmuBadgeFieldMapper = new CmuBadge.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CmuBadge cmuBadge = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuBadge>() {
            @Override
            public CmuBadge read(ResponseReader reader) {
              return cmuBadgeFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuBadge);
        }
      }
    }
  }

  /**
   * Share message with nullable url, title and remark strings. The array below lists them in the
   * order the query selects them.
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
     * Only __typename must be non-null; the three strings may be null.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the four strings by their indices, in the same order Mapper.map reads them.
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
        // __typename is compared directly; the three strings use null-safe equals.
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.remark == null) ? (that.remark == null) : this.remark.equals(that.remark));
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
        // Reads the four strings by the same indices that marshaller() writes.
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String remark = reader.readString($responseFields[3]);
        return new ShareMsg(__typename, url, title, remark);
      }
    }
  }

  /**
   * Social-media block: __typename plus a nullable list of Link entries.
   */
  public static class SocialMedia {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("links", "links", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Null when the server returns null for links; otherwise holds the links in the server's
     * order.
     */
    final java.util.List<Link> links;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SocialMedia(String __typename, java.util.List<Link> links) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.links = links;
    }

    public String __typename() {
      return this.__typename;
    }

    public java.util.List<Link> links() {
      return this.links;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each element is cast to Link and written as its own object; a null element is written
          // as null.
          writer.writeList($responseFields[1], links, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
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
        // List equality is order-sensitive and relies on Link.equals for each element.
        return this.__typename.equals(that.__typename)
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
        h ^= (links == null) ? 0 : links.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SocialMedia> {
      final Link.Mapper linksFieldMapper = new Link.Mapper();

      @Override
      public SocialMedia map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The outer ListReader runs once per element. The inner ObjectReader builds each Link with
        // linksFieldMapper, one instance reused for every element.
        final java.util.List<Link> links = reader.readList($responseFields[1], new ResponseReader.ListReader<Link>() {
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
        return new SocialMedia(__typename, links);
      }
    }
  }

  /**
   * One social link with nullable name, type, prefix and path strings.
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
     * Only __typename is required; the four strings are stored as given.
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
          // Writes the five strings by index, in the same order Mapper.map reads them.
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
        // __typename is compared directly; the other four strings use null-safe checks.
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
      // Folds the five fields in declaration order with 0 for null, so the result depends on which
      // field holds which value.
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
        // Reads the five strings by index, in the order marshaller() writes them.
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
   * Second root field, selected by the same userId variable. Only total is requested, and it may
   * be null.
   */
  public static class SearchLocationNameByPostCount {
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
     * __typename is required; total may be null.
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
          // total is passed boxed, so null is written as null rather than 0.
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
        // Null-safe on total. Integer.equals compares values, so a total of 5 equals a separately
        // boxed 5.
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a total of 5 the last step XORs 5 into h × 1000003; for a null total it XORs 0.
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
        final String __typename = reader.readString($responseFields[0]);
        // readInt yields null when total is null in the reply.
        final Integer total = reader.readInt($responseFields[1]);
        return new SearchLocationNameByPostCount(__typename, total);
      }
    }
  }
}
