/*
 * Builds one GraphQL query from a page number, a main tag id and two user ids, and turns the
 * server's JSON answer into a tree of immutable Java objects. The outer class supplies the query
 * text, its variables, the request body and the parse entry points. Parsing hands a ResponseReader
 * to Data.Mapper, which calls one nested Mapper per object and list element; each Mapper reads its
 * fields in the order of its own $responseFields array. Every nested type can also write itself
 * back through a ResponseWriter in that same order, and caches its toString and hashCode after
 * first use. The variables are fixed once the query object exists, whether it was made by the
 * constructor or by Builder.build().
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.type.CustomType;
import com.amazonaws.appSync.model.fragment.BaseUserInfoWithBadges;
import com.amazonaws.appSync.model.fragment.CmuPostListingDefault;
import com.amazonaws.appSync.model.fragment.CmuSubTagBase;
import com.amazonaws.appSync.model.fragment.CmuTagBase;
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

/**
 * Ties the query text, its variables and the root mapper together for the Apollo runtime. The raw
 * data type and the wrapped data type are both Data, so the object a caller receives is the very
 * one Data.Mapper built. The only instance field is the Variables object created in the
 * constructor, and nothing is changed afterwards, so one query object can be handed to parse for
 * any number of responses.
 */
public final class CmuThemeLandingFragmentQuery implements Query<CmuThemeLandingFragmentQuery.Data, CmuThemeLandingFragmentQuery.Data, CmuThemeLandingFragmentQuery.Variables> {
  /**
   * Opaque identifier handed out by operationId(). It is a fixed constant, not computed from
   * QUERY_DOCUMENT at run time, so editing the query text leaves this value as it is.
   */
  public static final String OPERATION_ID = "dec3e326e46a3f23dc90bf878ec5c9d85aa9a5744171400cf4c6762e3563a4cb";

  /**
   * Minified once, when the class loads, and then shared by every instance through
   * queryDocument(). The text holds the operation and every fragment it spreads, including
   * fragments reached only through other fragments, such as cmuBadge inside cmuTagBase and
   * cmuMedia inside cmuPostListingDefault; GraphQL requires each spread fragment to be defined in
   * the same document. The literal arguments written here (size 10 for posts, page 0 with size 20
   * for sub-districts, page 0 with size 10 for unique users) are repeated in Data.$responseFields,
   * so a change to one must be made in the other.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuThemeLandingFragmentQuery($page: Int!, $mainTagId: String!, $checkStatusUserId: String!, $readerUserId: String!) {\n"
        + "  getEditorRecommendTag(tagId: $mainTagId)\n"
        + "  searchCommunityTagDetail(tagId: $mainTagId) {\n"
        + "    __typename\n"
        + "    ...cmuTagBase\n"
        + "    id\n"
        + "    name\n"
        + "    tagImgInfo {\n"
        + "      __typename\n"
        + "      imageURL\n"
        + "      width\n"
        + "      height\n"
        + "    }\n"
        + "    description\n"
        + "    shortDescription\n"
        + "    postCount\n"
        + "    followedCount\n"
        + "    unusedFields\n"
        + "    hotHashtag\n"
        + "    shareMsg {\n"
        + "      __typename\n"
        + "      url\n"
        + "      title\n"
        + "      remark\n"
        + "    }\n"
        + "    themeMapShareMsg {\n"
        + "      __typename\n"
        + "      url\n"
        + "      title\n"
        + "      remark\n"
        + "    }\n"
        + "    bannerList {\n"
        + "      __typename\n"
        + "      name\n"
        + "      deeplink\n"
        + "      imgInfo {\n"
        + "        __typename\n"
        + "        imageURL\n"
        + "        width\n"
        + "        height\n"
        + "      }\n"
        + "    }\n"
        + "    subTag {\n"
        + "      __typename\n"
        + "      ...cmuSubTagBase\n"
        + "    }\n"
        + "    admins {\n"
        + "      __typename\n"
        + "      name\n"
        + "      image\n"
        + "    }\n"
        + "  }\n"
        + "  searchCommunityPostsByTagAndSubtagId(page: $page, tagId: $mainTagId, readerUserId: $readerUserId, size: 10) {\n"
        + "    __typename\n"
        + "    ...cmuPostListingDefault\n"
        + "  }\n"
        + "  searchCommunityTopPost(tagId: $mainTagId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "    content\n"
        + "    mainTagId\n"
        + "    mainTagName\n"
        + "    branchNo\n"
        + "    createdAt\n"
        + "    replyCount\n"
        + "    reactionCount\n"
        + "    username\n"
        + "    displayName\n"
        + "    types\n"
        + "    imagePathList\n"
        + "    webPageUrl\n"
        + "    isAdmin\n"
        + "    isEstate\n"
        + "    isFree\n"
        + "  }\n"
        + "  searchAdminsByTagId(tagId: $mainTagId) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    list {\n"
        + "      __typename\n"
        + "      id\n"
        + "      tagImgInfo {\n"
        + "        __typename\n"
        + "        imageURL\n"
        + "        width\n"
        + "        height\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  searchSubDistrictByPostCount(tagId: $mainTagId, page: 0, size: 20) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    list {\n"
        + "      __typename\n"
        + "      subDistrict\n"
        + "      count\n"
        + "    }\n"
        + "  }\n"
        + "  searchUniqueUsers(tagId: $mainTagId, page: 0, size: 10) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    list {\n"
        + "      __typename\n"
        + "      count\n"
        + "      userInfo {\n"
        + "        __typename\n"
        + "        ...baseUserInfoWithBadges\n"
        + "        hasFollowed(userIdCheckFollowed: $checkStatusUserId)\n"
        + "        level {\n"
        + "          __typename\n"
        + "          ...levelImage\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment cmuTagBase on Tag {\n"
        + "  __typename\n"
        + "  type\n"
        + "  name\n"
        + "  id\n"
        + "  tagImgInfo {\n"
        + "    __typename\n"
        + "    imageURL\n"
        + "    width\n"
        + "    height\n"
        + "  }\n"
        + "  badges {\n"
        + "    __typename\n"
        + "    ...cmuBadge\n"
        + "  }\n"
        + "  level {\n"
        + "    __typename\n"
        + "    ...levelImage\n"
        + "  }\n"
        + "  unusedFields\n"
        + "  hashtagSuggestion\n"
        + "  verifiedBadge\n"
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
        + "fragment cmuSubTagBase on SubTag {\n"
        + "  __typename\n"
        + "  subtagId\n"
        + "  name\n"
        + "  tagImgInfo {\n"
        + "    __typename\n"
        + "    imageURL\n"
        + "    width\n"
        + "    height\n"
        + "  }\n"
        + "  status\n"
        + "}\n"
        + "fragment cmuPostListingDefault on SearchPostListing {\n"
        + "  __typename\n"
        + "  list {\n"
        + "    __typename\n"
        + "    media {\n"
        + "      __typename\n"
        + "      list {\n"
        + "        __typename\n"
        + "        ...cmuMedia\n"
        + "      }\n"
        + "    }\n"
        + "    commentCount\n"
        + "    reactionCount\n"
        + "    content\n"
        + "    displayDateStr\n"
        + "    postDate\n"
        + "    postId\n"
        + "    title\n"
        + "    tagDetail {\n"
        + "      __typename\n"
        + "      mainTags {\n"
        + "        __typename\n"
        + "        ...cmuTagBase\n"
        + "        hasFollowed(userIdCheckFollowed: $checkStatusUserId)\n"
        + "      }\n"
        + "      subTags {\n"
        + "        __typename\n"
        + "        ...cmuTagBase\n"
        + "      }\n"
        + "    }\n"
        + "    hasLiked(userIdCheckLiked: $checkStatusUserId)\n"
        + "    hasBookmarked(userIdCheckBookmarked: $checkStatusUserId)\n"
        + "    locationFullAddress\n"
        + "    latitude\n"
        + "    longitude\n"
        + "    locationName\n"
        + "    reactionType {\n"
        + "      __typename\n"
        + "      payload {\n"
        + "        __typename\n"
        + "        items {\n"
        + "          __typename\n"
        + "          reactionTypeId\n"
        + "          icon\n"
        + "          name\n"
        + "          activate\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    updatedAt\n"
        + "    userInfo {\n"
        + "      __typename\n"
        + "      ...baseUserInfoWithBadges\n"
        + "      hasFollowed(userIdCheckFollowed: $checkStatusUserId)\n"
        + "      level {\n"
        + "        __typename\n"
        + "        ...levelImage\n"
        + "      }\n"
        + "    }\n"
        + "    shareMsg {\n"
        + "      __typename\n"
        + "      title\n"
        + "      url\n"
        + "      remark\n"
        + "    }\n"
        + "    firebaseDateStr\n"
        + "    displayCampaignTag\n"
        + "  }\n"
        + "}\n"
        + "fragment cmuMedia on MediaItems {\n"
        + "  __typename\n"
        + "  height\n"
        + "  width\n"
        + "  mediaId\n"
        + "  mediaType\n"
        + "  src\n"
        + "  thumbnailUrl\n"
        + "  matomo_ma_ti\n"
        + "}\n"
        + "fragment baseUserInfoWithBadges on UserInfo {\n"
        + "  __typename\n"
        + "  id\n"
        + "  name\n"
        + "  imagePath\n"
        + "  badges {\n"
        + "    __typename\n"
        + "    list {\n"
        + "      __typename\n"
        + "      wear\n"
        + "      badgeDetail {\n"
        + "        __typename\n"
        + "        id\n"
        + "        ...cmuBadgeOnlyImage\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  verifiedBadge\n"
        + "}\n"
        + "fragment cmuBadgeOnlyImage on BadgeDetail {\n"
        + "  __typename\n"
        + "  badgeImgInfo {\n"
        + "    __typename\n"
        + "    imageURL\n"
        + "    width\n"
        + "    height\n"
        + "  }\n"
        + "}"
  );

  /**
   * Anonymous singleton returned by name(). The string it returns matches the operation name at
   * the head of QUERY_DOCUMENT, and the two must be changed together when the operation is
   * renamed.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuThemeLandingFragmentQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same instance for
   * the life of this query.
   */
  private final CmuThemeLandingFragmentQuery.Variables variables;

  /**
   * Rejects a null mainTagId, checkStatusUserId or readerUserId before anything is stored, so no
   * query object ever exists with a missing string variable. The page is a primitive int and is
   * taken as given, including zero or negative values; no range check happens here. Example: new
   * CmuThemeLandingFragmentQuery(1, "tag", null, "r") stops at the second check and never reaches
   * Variables.
   */
  public CmuThemeLandingFragmentQuery(int page, String mainTagId, String checkStatusUserId, String readerUserId) {
    Utils.checkNotNull(mainTagId, "mainTagId == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(readerUserId, "readerUserId == null");
    // The three checks above have to come first, because the Variables constructor accepts nulls
    // and would otherwise place them in its value map and hand them to its marshaller.
    variables = new CmuThemeLandingFragmentQuery.Variables(page, mainTagId, checkStatusUserId, readerUserId);
  }

  @Override
  public String operationId() {
    // Returns the static constant, so every instance reports the same id whatever its variables
    // are.
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity mapping: because the wrapped type is Data itself, the parsed Data comes back
   * unchanged rather than placed in another holder.
   */
  @Override
  public CmuThemeLandingFragmentQuery.Data wrapData(CmuThemeLandingFragmentQuery.Data data) {
    return data;
  }

  @Override
  public CmuThemeLandingFragmentQuery.Variables variables() {
    // Returns the stored instance, not a copy; its accessors and valueMap() cannot alter it.
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on every call. Each Mapper builds its child mappers in its field
   * initializers, so one call allocates the whole tree of mappers declared below; those child
   * mappers are then reused for every object and list element read during that parse.
   */
  @Override
  public ResponseFieldMapper<CmuThemeLandingFragmentQuery.Data> responseFieldMapper() {
    return new CmuThemeLandingFragmentQuery.Data.Mapper();
  }

  /**
   * Entry point for building a query step by step. The Builder constructor has no access modifier,
   * so code outside this package reaches a Builder only through this method.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    // Returns the shared OPERATION_NAME singleton rather than creating a new OperationName per
    // call.
    return OPERATION_NAME;
  }

  /**
   * Main parse path in which the other three overloads end. SimpleOperationResponseParser receives
   * the source, this query, whose responseFieldMapper() supplies Data.Mapper, and the scalar
   * adapters used for custom scalars such as the ID fields read with readCustomType. An
   * IOException from the source passes straight to the caller.
   */
  @Override
  public Response<CmuThemeLandingFragmentQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new okio Buffer so the byte form runs through the same stream path as
   * above; the buffer lives only for this call.
   */
  @Override
  public Response<CmuThemeLandingFragmentQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Same as the two-argument form with ScalarTypeAdapters.DEFAULT. Callers that registered their
   * own adapters must use the two-argument form, or those adapters play no part in the parse.
   */
  @Override
  public Response<CmuThemeLandingFragmentQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * ByteString counterpart of the overload above: it goes through the byte-to-buffer copy and then
   * uses the default adapters.
   */
  @Override
  public Response<CmuThemeLandingFragmentQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Composes the body with autoPersistQueries false and withQueryDocument true, following the
   * parameter order of the three-argument overload below, so the full minified QUERY_DOCUMENT is
   * sent with the variables.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same two flags as the overload above, paired with the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The other composeRequestBody overloads are fixed cases of this one, so this is the single
   * place where both flags can vary together with the adapters.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable, unsynchronized holder for the four constructor arguments. Setters may be called in
   * any order and any number of times, and the last value wins. build() copies the current values
   * into a new query, so one Builder can produce several queries, and setter calls made later do
   * not reach the queries already built.
   */
  public static final class Builder {
    /**
     * The Java default of 0 applies if page(int) is never called, so build() succeeds with page 0
     * instead of reporting a missing page.
     */
    private int page;

    /**
     * Unlike page, this field and the two user-id fields stay null until set, and build() refuses
     * a null in any of them.
     */
    private String mainTagId;

    private String checkStatusUserId;

    private String readerUserId;

    Builder() {
    }

    /**
     * Bound to $page, which pages only searchCommunityPostsByTagAndSubtagId; the sub-district and
     * unique-user searches have page 0 written into the query text, so this value leaves them
     * alone.
     */
    public Builder page(int page) {
      this.page = page;
      return this;
    }

    /**
     * Stores the value without checking it; a null here is only reported when build() runs.
     */
    public Builder mainTagId(String mainTagId) {
      this.mainTagId = mainTagId;
      return this;
    }

    /**
     * Bound to $checkStatusUserId, which the query text passes to every hasFollowed, hasLiked and
     * hasBookmarked argument, both in the operation and inside the cmuPostListingDefault fragment.
     */
    public Builder checkStatusUserId(String checkStatusUserId) {
      this.checkStatusUserId = checkStatusUserId;
      return this;
    }

    /**
     * Bound to $readerUserId, which QUERY_DOCUMENT uses only as the readerUserId argument of
     * searchCommunityPostsByTagAndSubtagId.
     */
    public Builder readerUserId(String readerUserId) {
      this.readerUserId = readerUserId;
      return this;
    }

    /**
     * Checks the three strings in a fixed order, so with several of them unset the message names
     * mainTagId first. Example: builder().page(2).mainTagId("t").build() passes the first check
     * and stops at checkStatusUserId.
     */
    public CmuThemeLandingFragmentQuery build() {
      Utils.checkNotNull(mainTagId, "mainTagId == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(readerUserId, "readerUserId == null");
      // The constructor repeats the same three checks; here they cannot trip, because the values
      // were just verified.
      return new CmuThemeLandingFragmentQuery(page, mainTagId, checkStatusUserId, readerUserId);
    }
  }

  /**
   * Holds the four operation variables in two forms: typed fields read by the accessors and the
   * marshaller, and a name-to-value map returned by valueMap(). Both are filled in the constructor
   * and never changed afterwards, so the two forms always agree.
   */
  public static final class Variables extends Operation.Variables {
    private final int page;

    private final String mainTagId;

    private final String checkStatusUserId;

    private final String readerUserId;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() iterates page, mainTagId,
     * checkStatusUserId, readerUserId, the same order in which the marshaller writes them. The
     * field is transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Only the enclosing query's constructor calls this, after its null checks. Example: page 3
     * with ids "t", "a", "b" gives the map {page=3, mainTagId=t, checkStatusUserId=a,
     * readerUserId=b}, with page boxed to an Integer.
     */
    Variables(int page, String mainTagId, String checkStatusUserId, String readerUserId) {
      this.page = page;
      this.mainTagId = mainTagId;
      this.checkStatusUserId = checkStatusUserId;
      this.readerUserId = readerUserId;
      this.valueMap.put("page", page);
      this.valueMap.put("mainTagId", mainTagId);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("readerUserId", readerUserId);
    }

    public int page() {
      return page;
    }

    public String mainTagId() {
      return mainTagId;
    }

    public String checkStatusUserId() {
      return checkStatusUserId;
    }

    public String readerUserId() {
      return readerUserId;
    }

    /**
     * Wraps the map in a read-only view on every call. Callers see the live contents but cannot
     * add, replace or remove a variable; a put through the view throws
     * UnsupportedOperationException.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call returns a new marshaller that closes over the final fields, so writing the
     * variables twice gives the same output both times.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The names written here must match the $-variables declared in QUERY_DOCUMENT; page
          // goes through writeInt because it is declared Int! there, and the three ids go through
          // writeString as String!.
          writer.writeInt("page", page);
          writer.writeString("mainTagId", mainTagId);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeString("readerUserId", readerUserId);
        }
      };
    }
  }

  /**
   * Root of the parsed answer, one field per top-level selection of the query. Every field may be
   * null, because the constructor checks none of them and every root entry in $responseFields is
   * marked optional. The cached toString and hashCode assume that neither these fields nor the
   * lists they refer to change after construction.
   */
  public static class Data implements Operation.Data {
    /**
     * Index order here is the contract shared by marshaller() and Mapper.map(): index 0 is
     * getEditorRecommendTag and index 6 is searchUniqueUsers. Arguments taken from operation
     * variables are stored as small maps with kind Variable and the variable's name, while literal
     * arguments such as size 10 or page 0 are stored as plain values, mirroring the query text.
     * The true passed to each factory marks the field optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("getEditorRecommendTag", "getEditorRecommendTag", new UnmodifiableMapBuilder<String, Object>(1)
          .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "mainTagId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("searchCommunityTagDetail", "searchCommunityTagDetail", new UnmodifiableMapBuilder<String, Object>(1)
          .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "mainTagId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("searchCommunityPostsByTagAndSubtagId", "searchCommunityPostsByTagAndSubtagId", new UnmodifiableMapBuilder<String, Object>(4)
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "mainTagId")
          .build())
          .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "readerUserId")
          .build())
          .put("size", 10)
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("searchCommunityTopPost", "searchCommunityTopPost", new UnmodifiableMapBuilder<String, Object>(1)
          .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "mainTagId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("searchAdminsByTagId", "searchAdminsByTagId", new UnmodifiableMapBuilder<String, Object>(1)
          .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "mainTagId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("searchSubDistrictByPostCount", "searchSubDistrictByPostCount", new UnmodifiableMapBuilder<String, Object>(3)
          .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "mainTagId")
          .build())
          .put("page", 0)
          .put("size", 20)
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("searchUniqueUsers", "searchUniqueUsers", new UnmodifiableMapBuilder<String, Object>(3)
          .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "mainTagId")
          .build())
          .put("page", 0)
          .put("size", 10)
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Read as a plain string scalar; the query selects no sub-fields for it.
     */
    final String getEditorRecommendTag;

    final SearchCommunityTagDetail searchCommunityTagDetail;

    final SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId;

    /**
     * Declared with forList in $responseFields, so the top posts arrive as a list of objects
     * rather than a single object. The list reference is stored as given by the mapper.
     */
    final java.util.List<SearchCommunityTopPost> searchCommunityTopPost;

    final SearchAdminsByTagId searchAdminsByTagId;

    final SearchSubDistrictByPostCount searchSubDistrictByPostCount;

    final SearchUniqueUsers searchUniqueUsers;

    /**
     * Lazily built string cache. It is transient, so serialization leaves it out, and volatile, so
     * a string written by one thread is seen by others. Two threads may both build it on the first
     * call; they produce the same text, and either result may be kept.
     */
    private transient volatile String $toString;

    /**
     * Holds the memoized hash; it is read only after $hashCodeMemoized has become true.
     */
    private transient volatile int $hashCode;

    /**
     * A separate flag rather than testing $hashCode against zero, because zero is a valid hash and
     * would otherwise be recomputed on every call.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores all seven references as given, with no null checks and no copying, so the lists
     * passed in remain shared with whoever passed them.
     */
    public Data(String getEditorRecommendTag, SearchCommunityTagDetail searchCommunityTagDetail, SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId, java.util.List<SearchCommunityTopPost> searchCommunityTopPost, SearchAdminsByTagId searchAdminsByTagId, SearchSubDistrictByPostCount searchSubDistrictByPostCount, SearchUniqueUsers searchUniqueUsers) {
      this.getEditorRecommendTag = getEditorRecommendTag;
      this.searchCommunityTagDetail = searchCommunityTagDetail;
      this.searchCommunityPostsByTagAndSubtagId = searchCommunityPostsByTagAndSubtagId;
      this.searchCommunityTopPost = searchCommunityTopPost;
      this.searchAdminsByTagId = searchAdminsByTagId;
      this.searchSubDistrictByPostCount = searchSubDistrictByPostCount;
      this.searchUniqueUsers = searchUniqueUsers;
    }

    public String getEditorRecommendTag() {
      return this.getEditorRecommendTag;
    }

    public SearchCommunityTagDetail searchCommunityTagDetail() {
      return this.searchCommunityTagDetail;
    }

    public SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId() {
      return this.searchCommunityPostsByTagAndSubtagId;
    }

    public java.util.List<SearchCommunityTopPost> searchCommunityTopPost() {
      return this.searchCommunityTopPost;
    }

    public SearchAdminsByTagId searchAdminsByTagId() {
      return this.searchAdminsByTagId;
    }

    public SearchSubDistrictByPostCount searchSubDistrictByPostCount() {
      return this.searchSubDistrictByPostCount;
    }

    public SearchUniqueUsers searchUniqueUsers() {
      return this.searchUniqueUsers;
    }

    /**
     * Writes the root fields back in $responseFields order. A null child is passed to writeObject
     * as a null marshaller, leaving the writer to record a null for that field. Each child
     * marshaller is taken at write time, so a nested object adds whatever its own marshaller
     * writes.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], getEditorRecommendTag);
          writer.writeObject($responseFields[1], searchCommunityTagDetail != null ? searchCommunityTagDetail.marshaller() : null);
          writer.writeObject($responseFields[2], searchCommunityPostsByTagAndSubtagId != null ? searchCommunityPostsByTagAndSubtagId.marshaller() : null);
          // Items are written one by one in list order; a null element is handed to writeObject as
          // null rather than skipped, and a non-null element is cast to SearchCommunityTopPost
          // because ListWriter receives a raw List.
          writer.writeList($responseFields[3], searchCommunityTopPost, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((SearchCommunityTopPost) item).marshaller() : null);
              }
            }
          });
          writer.writeObject($responseFields[4], searchAdminsByTagId != null ? searchAdminsByTagId.marshaller() : null);
          writer.writeObject($responseFields[5], searchSubDistrictByPostCount != null ? searchSubDistrictByPostCount.marshaller() : null);
          writer.writeObject($responseFields[6], searchUniqueUsers != null ? searchUniqueUsers.marshaller() : null);
        }
      };
    }

    /**
     * Built on the first call from each field's own toString and then reused. Nested objects
     * contribute their own cached strings, so the whole tree is formatted once; the text can be
     * large, since it includes every post, user and list in the answer.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getEditorRecommendTag=" + getEditorRecommendTag + ", "
          + "searchCommunityTagDetail=" + searchCommunityTagDetail + ", "
          + "searchCommunityPostsByTagAndSubtagId=" + searchCommunityPostsByTagAndSubtagId + ", "
          + "searchCommunityTopPost=" + searchCommunityTopPost + ", "
          + "searchAdminsByTagId=" + searchAdminsByTagId + ", "
          + "searchSubDistrictByPostCount=" + searchSubDistrictByPostCount + ", "
          + "searchUniqueUsers=" + searchUniqueUsers
          + "}";
      }
      return $toString;
    }

    /**
     * Field-by-field value equality. Each comparison treats two nulls as equal and a null against
     * a value as different. Because the test is instanceof and Data is not final, an instance of a
     * subclass can also compare equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.getEditorRecommendTag == null) ? (that.getEditorRecommendTag == null) : this.getEditorRecommendTag.equals(that.getEditorRecommendTag))
         && ((this.searchCommunityTagDetail == null) ? (that.searchCommunityTagDetail == null) : this.searchCommunityTagDetail.equals(that.searchCommunityTagDetail))
         && ((this.searchCommunityPostsByTagAndSubtagId == null) ? (that.searchCommunityPostsByTagAndSubtagId == null) : this.searchCommunityPostsByTagAndSubtagId.equals(that.searchCommunityPostsByTagAndSubtagId))
         && ((this.searchCommunityTopPost == null) ? (that.searchCommunityTopPost == null) : this.searchCommunityTopPost.equals(that.searchCommunityTopPost))
         && ((this.searchAdminsByTagId == null) ? (that.searchAdminsByTagId == null) : this.searchAdminsByTagId.equals(that.searchAdminsByTagId))
         && ((this.searchSubDistrictByPostCount == null) ? (that.searchSubDistrictByPostCount == null) : this.searchSubDistrictByPostCount.equals(that.searchSubDistrictByPostCount))
         && ((this.searchUniqueUsers == null) ? (that.searchUniqueUsers == null) : this.searchUniqueUsers.equals(that.searchUniqueUsers));
      }
      return false;
    }

    /**
     * Folds the seven field hashes in a fixed order: multiply by 1000003, then XOR the next hash,
     * with null adding 0, all in wrapping 32-bit int arithmetic. Worked case: with
     * getEditorRecommendTag null, h is 1000003 after the first step and stays 1000003 after XOR
     * with 0; the next multiplication gives 1000006000009, which wraps to -721379959 before the
     * second field's hash is mixed in.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getEditorRecommendTag == null) ? 0 : getEditorRecommendTag.hashCode();
        h *= 1000003;
        h ^= (searchCommunityTagDetail == null) ? 0 : searchCommunityTagDetail.hashCode();
        h *= 1000003;
        h ^= (searchCommunityPostsByTagAndSubtagId == null) ? 0 : searchCommunityPostsByTagAndSubtagId.hashCode();
        h *= 1000003;
        h ^= (searchCommunityTopPost == null) ? 0 : searchCommunityTopPost.hashCode();
        h *= 1000003;
        h ^= (searchAdminsByTagId == null) ? 0 : searchAdminsByTagId.hashCode();
        h *= 1000003;
        h ^= (searchSubDistrictByPostCount == null) ? 0 : searchSubDistrictByPostCount.hashCode();
        h *= 1000003;
        h ^= (searchUniqueUsers == null) ? 0 : searchUniqueUsers.hashCode();
        // The hash is stored before the flag is set. Because both fields are volatile, a thread
        // that sees the flag as true also sees the stored hash; in the reverse order another
        // thread could see the flag first and return the default 0.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Built once per responseFieldMapper() call. Its child mapper fields are created with it and
     * reused for every object of their type during one parse, for instance every top post in the
     * list.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * SearchCommunityTagDetail.Mapper itself builds seven child mappers, so this single
       * initializer sets up the readers for the whole tag detail subtree.
       */
      final SearchCommunityTagDetail.Mapper searchCommunityTagDetailFieldMapper = new SearchCommunityTagDetail.Mapper();

      final SearchCommunityPostsByTagAndSubtagId.Mapper searchCommunityPostsByTagAndSubtagIdFieldMapper = new SearchCommunityPostsByTagAndSubtagId.Mapper();

      final SearchCommunityTopPost.Mapper searchCommunityTopPostFieldMapper = new SearchCommunityTopPost.Mapper();

      final SearchAdminsByTagId.Mapper searchAdminsByTagIdFieldMapper = new SearchAdminsByTagId.Mapper();

      final SearchSubDistrictByPostCount.Mapper searchSubDistrictByPostCountFieldMapper = new SearchSubDistrictByPostCount.Mapper();

      final SearchUniqueUsers.Mapper searchUniqueUsersFieldMapper = new SearchUniqueUsers.Mapper();

      /**
       * Reads the seven root fields strictly in $responseFields order, each through its matching
       * child mapper, then builds Data from the results. A null object in the response is passed
       * on as null, and Data accepts null in every position.
       */
      @Override
      public Data map(ResponseReader reader) {
        final String getEditorRecommendTag = reader.readString($responseFields[0]);
        // The anonymous ObjectReader only forwards to the shared child mapper; it is needed
        // because readObject takes a reader callback rather than a mapper.
        final SearchCommunityTagDetail searchCommunityTagDetail = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SearchCommunityTagDetail>() {
          @Override
          public SearchCommunityTagDetail read(ResponseReader reader) {
            return searchCommunityTagDetailFieldMapper.map(reader);
          }
        });
        final SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<SearchCommunityPostsByTagAndSubtagId>() {
          @Override
          public SearchCommunityPostsByTagAndSubtagId read(ResponseReader reader) {
            return searchCommunityPostsByTagAndSubtagIdFieldMapper.map(reader);
          }
        });
        // Two callbacks nest here: the ListReader runs once per element and asks the item reader
        // for an object, whose ObjectReader then calls the shared top post mapper with that
        // element's reader.
        final java.util.List<SearchCommunityTopPost> searchCommunityTopPost = reader.readList($responseFields[3], new ResponseReader.ListReader<SearchCommunityTopPost>() {
          @Override
          public SearchCommunityTopPost read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SearchCommunityTopPost>() {
              @Override
              public SearchCommunityTopPost read(ResponseReader reader) {
                return searchCommunityTopPostFieldMapper.map(reader);
              }
            });
          }
        });
        final SearchAdminsByTagId searchAdminsByTagId = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<SearchAdminsByTagId>() {
          @Override
          public SearchAdminsByTagId read(ResponseReader reader) {
            return searchAdminsByTagIdFieldMapper.map(reader);
          }
        });
        final SearchSubDistrictByPostCount searchSubDistrictByPostCount = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<SearchSubDistrictByPostCount>() {
          @Override
          public SearchSubDistrictByPostCount read(ResponseReader reader) {
            return searchSubDistrictByPostCountFieldMapper.map(reader);
          }
        });
        final SearchUniqueUsers searchUniqueUsers = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<SearchUniqueUsers>() {
          @Override
          public SearchUniqueUsers read(ResponseReader reader) {
            return searchUniqueUsersFieldMapper.map(reader);
          }
        });
        // Argument order must follow the Data constructor's parameter order; all seven values are
        // passed even when null.
        return new Data(getEditorRecommendTag, searchCommunityTagDetail, searchCommunityPostsByTagAndSubtagId, searchCommunityTopPost, searchAdminsByTagId, searchSubDistrictByPostCount, searchUniqueUsers);
      }
    }
  }

  /**
   * Detail of the main tag. Besides the fields selected directly, it holds the cmuTagBase fragment
   * in fragments, read from the same JSON object; the query text selects name, id and tagImgInfo
   * both directly and inside cmuTagBase, so they are present in both places.
   */
  public static class SearchCommunityTagDetail {
    /**
     * Indices 0 to 14 drive the marshaller and the mapper below. Only __typename, id and name are
     * marked required by passing false; id is built with forCustomType and CustomType.ID, so it
     * goes through the custom-scalar path in both directions while being held as a String.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tagImgInfo", "tagImgInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("shortDescription", "shortDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("postCount", "postCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("followedCount", "followedCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("unusedFields", "unusedFields", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("hotHashtag", "hotHashtag", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("shareMsg", "shareMsg", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("themeMapShareMsg", "themeMapShareMsg", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("bannerList", "bannerList", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("subTag", "subTag", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("admins", "admins", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    /**
     * Typed as TagImgInfo, a class separate from the admin items' TagImgInfo1 and the banners'
     * ImgInfo, although all three carry the same four fields; because equals tests the exact
     * class, a value of one never equals a value of another.
     */
    final TagImgInfo tagImgInfo;

    final String description;

    final String shortDescription;

    /**
     * Boxed Integer, so an absent count stays null instead of turning into 0; callers must check
     * it before unboxing.
     */
    final Integer postCount;

    final Integer followedCount;

    /**
     * A list of plain strings read element by element; the list itself is null when the response
     * holds null for it.
     */
    final java.util.List<String> unusedFields;

    final java.util.List<String> hotHashtag;

    final ShareMsg shareMsg;

    final ThemeMapShareMsg themeMapShareMsg;

    final java.util.List<BannerList> bannerList;

    final java.util.List<SubTag> subTag;

    final java.util.List<Admin> admins;

    /**
     * Private and never null once constructed; the fragment object is reached through
     * fragments().cmuTagBase().
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Requires __typename, id, name and fragments and rejects null in any of them; the rest may be
     * null. Since the mapper passes reader results straight in, a response with one of those
     * values null ends in the null-check exception while mapping rather than in a half-built
     * object.
     */
    public SearchCommunityTagDetail(String __typename, String id, String name, TagImgInfo tagImgInfo, String description, String shortDescription, Integer postCount, Integer followedCount, java.util.List<String> unusedFields, java.util.List<String> hotHashtag, ShareMsg shareMsg, ThemeMapShareMsg themeMapShareMsg, java.util.List<BannerList> bannerList, java.util.List<SubTag> subTag, java.util.List<Admin> admins, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.tagImgInfo = tagImgInfo;
      this.description = description;
      this.shortDescription = shortDescription;
      this.postCount = postCount;
      this.followedCount = followedCount;
      this.unusedFields = unusedFields;
      this.hotHashtag = hotHashtag;
      this.shareMsg = shareMsg;
      this.themeMapShareMsg = themeMapShareMsg;
      this.bannerList = bannerList;
      this.subTag = subTag;
      this.admins = admins;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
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

    public TagImgInfo tagImgInfo() {
      return this.tagImgInfo;
    }

    public String description() {
      return this.description;
    }

    public String shortDescription() {
      return this.shortDescription;
    }

    public Integer postCount() {
      return this.postCount;
    }

    public Integer followedCount() {
      return this.followedCount;
    }

    public java.util.List<String> unusedFields() {
      return this.unusedFields;
    }

    public java.util.List<String> hotHashtag() {
      return this.hotHashtag;
    }

    public ShareMsg shareMsg() {
      return this.shareMsg;
    }

    public ThemeMapShareMsg themeMapShareMsg() {
      return this.themeMapShareMsg;
    }

    public java.util.List<BannerList> bannerList() {
      return this.bannerList;
    }

    public java.util.List<SubTag> subTag() {
      return this.subTag;
    }

    public java.util.List<Admin> admins() {
      return this.admins;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes fields 0 to 14 in index order and then appends the fragment through
     * fragments.marshaller() on the same writer, so the fragment's fields go into this object
     * rather than into a nested one. The id goes out through writeCustom with a cast to
     * CustomTypeField, which holds because index 1 was built with forCustomType.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeObject($responseFields[3], tagImgInfo != null ? tagImgInfo.marshaller() : null);
          writer.writeString($responseFields[4], description);
          writer.writeString($responseFields[5], shortDescription);
          writer.writeInt($responseFields[6], postCount);
          writer.writeInt($responseFields[7], followedCount);
          // Each string element is written in list order; the cast is needed because ListWriter
          // receives a raw List.
          writer.writeList($responseFields[8], unusedFields, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          writer.writeList($responseFields[9], hotHashtag, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          writer.writeObject($responseFields[10], shareMsg != null ? shareMsg.marshaller() : null);
          writer.writeObject($responseFields[11], themeMapShareMsg != null ? themeMapShareMsg.marshaller() : null);
          // Banner, sub-tag and admin lists share one pattern: each non-null element supplies its
          // own marshaller, and a null element is written as a null object.
          writer.writeList($responseFields[12], bannerList, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((BannerList) item).marshaller() : null);
              }
            }
          });
          writer.writeList($responseFields[13], subTag, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((SubTag) item).marshaller() : null);
              }
            }
          });
          writer.writeList($responseFields[14], admins, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((Admin) item).marshaller() : null);
              }
            }
          });
          // Runs after the explicit fields, mirroring the mapper, which also reads the fragment
          // last from the same reader.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Includes fragments, whose own string shows the cmuTagBase object, so tag data selected both
     * directly and through the fragment appears twice in the text.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchCommunityTagDetail{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "tagImgInfo=" + tagImgInfo + ", "
          + "description=" + description + ", "
          + "shortDescription=" + shortDescription + ", "
          + "postCount=" + postCount + ", "
          + "followedCount=" + followedCount + ", "
          + "unusedFields=" + unusedFields + ", "
          + "hotHashtag=" + hotHashtag + ", "
          + "shareMsg=" + shareMsg + ", "
          + "themeMapShareMsg=" + themeMapShareMsg + ", "
          + "bannerList=" + bannerList + ", "
          + "subTag=" + subTag + ", "
          + "admins=" + admins + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * __typename, id, name and fragments are compared with plain equals because the constructor
     * guarantees they are non-null; every other field uses the null-aware form.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchCommunityTagDetail) {
        SearchCommunityTagDetail that = (SearchCommunityTagDetail) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name)
         && ((this.tagImgInfo == null) ? (that.tagImgInfo == null) : this.tagImgInfo.equals(that.tagImgInfo))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.shortDescription == null) ? (that.shortDescription == null) : this.shortDescription.equals(that.shortDescription))
         && ((this.postCount == null) ? (that.postCount == null) : this.postCount.equals(that.postCount))
         && ((this.followedCount == null) ? (that.followedCount == null) : this.followedCount.equals(that.followedCount))
         && ((this.unusedFields == null) ? (that.unusedFields == null) : this.unusedFields.equals(that.unusedFields))
         && ((this.hotHashtag == null) ? (that.hotHashtag == null) : this.hotHashtag.equals(that.hotHashtag))
         && ((this.shareMsg == null) ? (that.shareMsg == null) : this.shareMsg.equals(that.shareMsg))
         && ((this.themeMapShareMsg == null) ? (that.themeMapShareMsg == null) : this.themeMapShareMsg.equals(that.themeMapShareMsg))
         && ((this.bannerList == null) ? (that.bannerList == null) : this.bannerList.equals(that.bannerList))
         && ((this.subTag == null) ? (that.subTag == null) : this.subTag.equals(that.subTag))
         && ((this.admins == null) ? (that.admins == null) : this.admins.equals(that.admins))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Same multiply-and-XOR fold over sixteen values: the four required values are hashed with no
     * null test, and each optional one adds 0 when null.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= (tagImgInfo == null) ? 0 : tagImgInfo.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (shortDescription == null) ? 0 : shortDescription.hashCode();
        h *= 1000003;
        h ^= (postCount == null) ? 0 : postCount.hashCode();
        h *= 1000003;
        h ^= (followedCount == null) ? 0 : followedCount.hashCode();
        h *= 1000003;
        h ^= (unusedFields == null) ? 0 : unusedFields.hashCode();
        h *= 1000003;
        h ^= (hotHashtag == null) ? 0 : hotHashtag.hashCode();
        h *= 1000003;
        h ^= (shareMsg == null) ? 0 : shareMsg.hashCode();
        h *= 1000003;
        h ^= (themeMapShareMsg == null) ? 0 : themeMapShareMsg.hashCode();
        h *= 1000003;
        h ^= (bannerList == null) ? 0 : bannerList.hashCode();
        h *= 1000003;
        h ^= (subTag == null) ? 0 : subTag.hashCode();
        h *= 1000003;
        h ^= (admins == null) ? 0 : admins.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One child mapper per nested object type, created with this Mapper and shared by every
     * element of bannerList, subTag and admins during one parse.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchCommunityTagDetail> {
      final TagImgInfo.Mapper tagImgInfoFieldMapper = new TagImgInfo.Mapper();

      final ShareMsg.Mapper shareMsgFieldMapper = new ShareMsg.Mapper();

      final ThemeMapShareMsg.Mapper themeMapShareMsgFieldMapper = new ThemeMapShareMsg.Mapper();

      final BannerList.Mapper bannerListFieldMapper = new BannerList.Mapper();

      final SubTag.Mapper subTagFieldMapper = new SubTag.Mapper();

      final Admin.Mapper adminsFieldMapper = new Admin.Mapper();

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchCommunityTagDetail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType takes its result type from the assignment, so this relies on the ID
        // scalar arriving as a String at run time.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final TagImgInfo tagImgInfo = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<TagImgInfo>() {
          @Override
          public TagImgInfo read(ResponseReader reader) {
            return tagImgInfoFieldMapper.map(reader);
          }
        });
        final String description = reader.readString($responseFields[4]);
        final String shortDescription = reader.readString($responseFields[5]);
        final Integer postCount = reader.readInt($responseFields[6]);
        final Integer followedCount = reader.readInt($responseFields[7]);
        // Scalar lists need only a ListReader that reads each element as a string; no ObjectReader
        // is involved.
        final java.util.List<String> unusedFields = reader.readList($responseFields[8], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final java.util.List<String> hotHashtag = reader.readList($responseFields[9], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final ShareMsg shareMsg = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<ShareMsg>() {
          @Override
          public ShareMsg read(ResponseReader reader) {
            return shareMsgFieldMapper.map(reader);
          }
        });
        final ThemeMapShareMsg themeMapShareMsg = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<ThemeMapShareMsg>() {
          @Override
          public ThemeMapShareMsg read(ResponseReader reader) {
            return themeMapShareMsgFieldMapper.map(reader);
          }
        });
        final java.util.List<BannerList> bannerList = reader.readList($responseFields[12], new ResponseReader.ListReader<BannerList>() {
          @Override
          public BannerList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<BannerList>() {
              @Override
              public BannerList read(ResponseReader reader) {
                return bannerListFieldMapper.map(reader);
              }
            });
          }
        });
        final java.util.List<SubTag> subTag = reader.readList($responseFields[13], new ResponseReader.ListReader<SubTag>() {
          @Override
          public SubTag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SubTag>() {
              @Override
              public SubTag read(ResponseReader reader) {
                return subTagFieldMapper.map(reader);
              }
            });
          }
        });
        final java.util.List<Admin> admins = reader.readList($responseFields[14], new ResponseReader.ListReader<Admin>() {
          @Override
          public Admin read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Admin>() {
              @Override
              public Admin read(ResponseReader reader) {
                return adminsFieldMapper.map(reader);
              }
            });
          }
        });
        // Read last and from the same reader as the explicit fields, so the fragment mapper sees
        // this very JSON object and picks out its own fields.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchCommunityTagDetail(__typename, id, name, tagImgInfo, description, shortDescription, postCount, followedCount, unusedFields, hotHashtag, shareMsg, themeMapShareMsg, bannerList, subTag, admins, fragments);
      }
    }

    /**
     * Wrapper for the one fragment spread on the tag detail. It holds the shared CmuTagBase type,
     * so the fragment's fields live in that type instead of being copied into this class.
     */
    public static class Fragments {
      final CmuTagBase cmuTagBase;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuTagBase cmuTagBase) {
        // A null fragment is refused, so fragments().cmuTagBase() on a constructed object never
        // returns null.
        this.cmuTagBase = Utils.checkNotNull(cmuTagBase, "cmuTagBase == null");
      }

      public CmuTagBase cmuTagBase() {
        return this.cmuTagBase;
      }

      /**
       * writeFragment merges the fragment's own fields into the enclosing object's output instead
       * of opening a named child field.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(cmuTagBase.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuTagBase=" + cmuTagBase
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Equality rests on the single fragment object alone; two wrappers holding equal
        // CmuTagBase values are equal.
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.cmuTagBase.equals(that.cmuTagBase);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // A one-value fold: h starts at 1, becomes 1000003, then takes the XOR with the inner
        // hash. Example: an inner hash of 5 gives 1000003 ^ 5 = 1000006.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuTagBase.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * $responseFields here is a single forFragment entry keyed on __typename; readFragment uses
       * it to pass the current object to the fragment mapper instead of stepping into a child
       * field.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuTagBase.Mapper cmuTagBaseFieldMapper = new CmuTagBase.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback forwards to the one CmuTagBase.Mapper held by this Fragments.Mapper, and
          // the result goes straight into the Fragments constructor, which rejects null.
          final CmuTagBase cmuTagBase = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuTagBase>() {
            @Override
            public CmuTagBase read(ResponseReader reader) {
              return cmuTagBaseFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuTagBase);
        }
      }
    }
  }

  /**
   * Image descriptor of the main tag: a URL and optional width and height as boxed Integers. Only
   * __typename is required, so a missing URL or size stays null.
   */
  public static class TagImgInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageURL", "imageURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String imageURL;

    final Integer width;

    final Integer height;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename; the other three may be null, so an image entry with no URL still
     * forms a valid object.
     */
    public TagImgInfo(String __typename, String imageURL, Integer width, Integer height) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.imageURL = imageURL;
      this.width = width;
      this.height = height;
    }

    public String __typename() {
      return this.__typename;
    }

    public String imageURL() {
      return this.imageURL;
    }

    public Integer width() {
      return this.width;
    }

    public Integer height() {
      return this.height;
    }

    /**
     * Writes the four fields in index order; writeInt takes the boxed Integer, so a null width or
     * height is handed over as null rather than 0.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], imageURL);
          writer.writeInt($responseFields[2], width);
          writer.writeInt($responseFields[3], height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TagImgInfo{"
          + "__typename=" + __typename + ", "
          + "imageURL=" + imageURL + ", "
          + "width=" + width + ", "
          + "height=" + height
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // The instanceof test admits only TagImgInfo, so an ImgInfo or TagImgInfo1 with identical
      // values is still unequal.
      if (o instanceof TagImgInfo) {
        TagImgInfo that = (TagImgInfo) o;
        return this.__typename.equals(that.__typename)
         && ((this.imageURL == null) ? (that.imageURL == null) : this.imageURL.equals(that.imageURL))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With both sizes null, the width and height steps only multiply by 1000003, since XOR with
      // 0 changes nothing; a width of 0 and a null width therefore hash alike, while equals still
      // tells them apart.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (imageURL == null) ? 0 : imageURL.hashCode();
        h *= 1000003;
        h ^= (width == null) ? 0 : width.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps no fields, so the single instance held by SearchCommunityTagDetail.Mapper can read any
     * number of tag images.
     */
    public static final class Mapper implements ResponseFieldMapper<TagImgInfo> {
      @Override
      public TagImgInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String imageURL = reader.readString($responseFields[1]);
        final Integer width = reader.readInt($responseFields[2]);
        final Integer height = reader.readInt($responseFields[3]);
        return new TagImgInfo(__typename, imageURL, width, height);
      }
    }
  }

  /**
   * Only __typename is required. ThemeMapShareMsg has the same four fields but is a different
   * class, and equals tests instanceof, so a ShareMsg and a ThemeMapShareMsg holding identical
   * values are never equal.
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
     * All three text fields may be null; only the type name is enforced.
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], remark);
        }
      };
    }

    /**
     * Cached after the first call; fields are concatenated as they are, so a null url prints as
     * the word null.
     */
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
      // url, title and remark are each compared null-aware; an empty string and null count as
      // different values.
      if (o instanceof ShareMsg) {
        ShareMsg that = (ShareMsg) o;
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
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String remark = reader.readString($responseFields[3]);
        return new ShareMsg(__typename, url, title, remark);
      }
    }
  }

  /**
   * Filled from the themeMapShareMsg key and kept apart from shareMsg in SearchCommunityTagDetail;
   * each key has its own mapper, so the two values never mix while parsing, and callers must pick
   * the matching accessor.
   */
  public static class ThemeMapShareMsg {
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
     * Same rule as ShareMsg: the type name is required and the url, title and remark may each be
     * null.
     */
    public ThemeMapShareMsg(String __typename, String url, String title, String remark) {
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
        $toString = "ThemeMapShareMsg{"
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
      if (o instanceof ThemeMapShareMsg) {
        ThemeMapShareMsg that = (ThemeMapShareMsg) o;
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

    /**
     * Reads url, title and remark in index order after the type name and builds the object in one
     * step.
     */
    public static final class Mapper implements ResponseFieldMapper<ThemeMapShareMsg> {
      @Override
      public ThemeMapShareMsg map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String remark = reader.readString($responseFields[3]);
        return new ThemeMapShareMsg(__typename, url, title, remark);
      }
    }
  }

  /**
   * Each instance is one element of the tag's bannerList: a name, a deeplink string and an
   * optional image. Only __typename is required, so a banner with neither image nor link is still
   * mapped.
   */
  public static class BannerList {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("deeplink", "deeplink", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("imgInfo", "imgInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String deeplink;

    final ImgInfo imgInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BannerList(String __typename, String name, String deeplink, ImgInfo imgInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.deeplink = deeplink;
      this.imgInfo = imgInfo;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String deeplink() {
      return this.deeplink;
    }

    public ImgInfo imgInfo() {
      return this.imgInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], deeplink);
          // The ImgInfo marshaller is requested only when imgInfo exists; otherwise a null object
          // is written for the image.
          writer.writeObject($responseFields[3], imgInfo != null ? imgInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BannerList{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "deeplink=" + deeplink + ", "
          + "imgInfo=" + imgInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BannerList) {
        BannerList that = (BannerList) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.deeplink == null) ? (that.deeplink == null) : this.deeplink.equals(that.deeplink))
         && ((this.imgInfo == null) ? (that.imgInfo == null) : this.imgInfo.equals(that.imgInfo));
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
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (deeplink == null) ? 0 : deeplink.hashCode();
        h *= 1000003;
        h ^= (imgInfo == null) ? 0 : imgInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one ImgInfo.Mapper reused for each banner's image; map reads name and deeplink before
     * the nested image, following index order.
     */
    public static final class Mapper implements ResponseFieldMapper<BannerList> {
      final ImgInfo.Mapper imgInfoFieldMapper = new ImgInfo.Mapper();

      @Override
      public BannerList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String deeplink = reader.readString($responseFields[2]);
        final ImgInfo imgInfo = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ImgInfo>() {
          @Override
          public ImgInfo read(ResponseReader reader) {
            return imgInfoFieldMapper.map(reader);
          }
        });
        return new BannerList(__typename, name, deeplink, imgInfo);
      }
    }
  }

  /**
   * Image shape used only by banners. It has the same fields as TagImgInfo and TagImgInfo1 yet is
   * a separate class with its own mapper, so turning one into another means copying the fields by
   * hand.
   */
  public static class ImgInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageURL", "imageURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String imageURL;

    final Integer width;

    final Integer height;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the type name is required; a banner image without URL or size is kept with those values
     * null.
     */
    public ImgInfo(String __typename, String imageURL, Integer width, Integer height) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.imageURL = imageURL;
      this.width = width;
      this.height = height;
    }

    public String __typename() {
      return this.__typename;
    }

    public String imageURL() {
      return this.imageURL;
    }

    public Integer width() {
      return this.width;
    }

    public Integer height() {
      return this.height;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], imageURL);
          writer.writeInt($responseFields[2], width);
          writer.writeInt($responseFields[3], height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ImgInfo{"
          + "__typename=" + __typename + ", "
          + "imageURL=" + imageURL + ", "
          + "width=" + width + ", "
          + "height=" + height
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ImgInfo) {
        ImgInfo that = (ImgInfo) o;
        return this.__typename.equals(that.__typename)
         && ((this.imageURL == null) ? (that.imageURL == null) : this.imageURL.equals(that.imageURL))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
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
        h ^= (imageURL == null) ? 0 : imageURL.hashCode();
        h *= 1000003;
        h ^= (width == null) ? 0 : width.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the four fields in index order; readInt yields a boxed Integer, so a missing size
     * reaches the constructor as null.
     */
    public static final class Mapper implements ResponseFieldMapper<ImgInfo> {
      @Override
      public ImgInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String imageURL = reader.readString($responseFields[1]);
        final Integer width = reader.readInt($responseFields[2]);
        final Integer height = reader.readInt($responseFields[3]);
        return new ImgInfo(__typename, imageURL, width, height);
      }
    }
  }

  /**
   * Sub-tag entry whose only own field is __typename; all other data lives in the cmuSubTagBase
   * fragment reached through fragments().
   */
  public static class SubTag {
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
     * Both values are required, so a sub-tag element always carries its fragment.
     */
    public SubTag(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name from index 0 and then merges the fragment, mirroring the order in which
     * the mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SubTag{"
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
      if (o instanceof SubTag) {
        SubTag that = (SubTag) o;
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

    /**
     * Its Fragments.Mapper is created once and reused for every element of the subTag list.
     */
    public static final class Mapper implements ResponseFieldMapper<SubTag> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SubTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SubTag(__typename, fragments);
      }
    }

    /**
     * Carries the CmuSubTagBase fragment. It is a different class from
     * SearchCommunityTagDetail.Fragments despite the shared simple name, so outside SubTag it has
     * to be named SubTag.Fragments.
     */
    public static class Fragments {
      final CmuSubTagBase cmuSubTagBase;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuSubTagBase cmuSubTagBase) {
        this.cmuSubTagBase = Utils.checkNotNull(cmuSubTagBase, "cmuSubTagBase == null");
      }

      public CmuSubTagBase cmuSubTagBase() {
        return this.cmuSubTagBase;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(cmuSubTagBase.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuSubTagBase=" + cmuSubTagBase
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
          return this.cmuSubTagBase.equals(that.cmuSubTagBase);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuSubTagBase.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * The fragment mapper receives the sub-tag object's own reader, so cmuSubTagBase's fields
       * are read from the same element as __typename.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuSubTagBase.Mapper cmuSubTagBaseFieldMapper = new CmuSubTagBase.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CmuSubTagBase cmuSubTagBase = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuSubTagBase>() {
            @Override
            public CmuSubTagBase read(ResponseReader reader) {
              return cmuSubTagBaseFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuSubTagBase);
        }
      }
    }
  }

  /**
   * Admin entry of the tag detail: name and image are plain optional strings here, unlike the List
   * items of searchAdminsByTagId, which hold a required ID and an image object.
   */
  public static class Admin {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String image;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is enforced; an admin with neither name nor image is still built.
     */
    public Admin(String __typename, String name, String image) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.image = image;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String image() {
      return this.image;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], image);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Admin{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "image=" + image
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Compares name and image null-aware after the required type name.
      if (o instanceof Admin) {
        Admin that = (Admin) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image));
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
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Stateless; the one instance held by SearchCommunityTagDetail.Mapper reads every element of
     * the admins list.
     */
    public static final class Mapper implements ResponseFieldMapper<Admin> {
      @Override
      public Admin map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String image = reader.readString($responseFields[2]);
        return new Admin(__typename, name, image);
      }
    }
  }

  /**
   * Post listing requested with $page, $mainTagId, $readerUserId and a fixed size of 10. The class
   * keeps only __typename itself; everything else about the posts sits inside the
   * cmuPostListingDefault fragment.
   */
  public static class SearchCommunityPostsByTagAndSubtagId {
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
     * Both values are required, so no post listing object can be built without its fragment.
     */
    public SearchCommunityPostsByTagAndSubtagId(String __typename, Fragments fragments) {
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
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchCommunityPostsByTagAndSubtagId{"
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
      if (o instanceof SearchCommunityPostsByTagAndSubtagId) {
        SearchCommunityPostsByTagAndSubtagId that = (SearchCommunityPostsByTagAndSubtagId) o;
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

    /**
     * Reads __typename, then hands the same reader to the fragment mapper, which reads the
     * cmuPostListingDefault selection from this object.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchCommunityPostsByTagAndSubtagId> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchCommunityPostsByTagAndSubtagId map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchCommunityPostsByTagAndSubtagId(__typename, fragments);
      }
    }

    /**
     * Holds the CmuPostListingDefault fragment and rejects null, so
     * fragments().cmuPostListingDefault() on a built listing never returns null.
     */
    public static class Fragments {
      final CmuPostListingDefault cmuPostListingDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuPostListingDefault cmuPostListingDefault) {
        this.cmuPostListingDefault = Utils.checkNotNull(cmuPostListingDefault, "cmuPostListingDefault == null");
      }

      public CmuPostListingDefault cmuPostListingDefault() {
        return this.cmuPostListingDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(cmuPostListingDefault.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuPostListingDefault=" + cmuPostListingDefault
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
          return this.cmuPostListingDefault.equals(that.cmuPostListingDefault);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuPostListingDefault.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Uses the same single forFragment entry as the other Fragments mappers; here the callback
       * forwards to CmuPostListingDefault.Mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CmuPostListingDefault cmuPostListingDefault = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuPostListingDefault>() {
            @Override
            public CmuPostListingDefault read(ResponseReader reader) {
              return cmuPostListingDefaultFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuPostListingDefault);
        }
      }
    }
  }

  /**
   * One top post of the main tag, kept as an element of Data's list. Unlike the tag detail, its id
   * is a plain Int read with readInt, and nothing except __typename is required, so any of the
   * seventeen other fields may be null.
   */
  public static class SearchCommunityTopPost {
    /**
     * Eighteen entries, from index 0 __typename to index 17 isFree; the marshaller and mapper
     * address them by number, so inserting a field means shifting every later index in both.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mainTagId", "mainTagId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("mainTagName", "mainTagName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("branchNo", "branchNo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("createdAt", "createdAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("replyCount", "replyCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("reactionCount", "reactionCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("username", "username", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("types", "types", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("imagePathList", "imagePathList", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("webPageUrl", "webPageUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isAdmin", "isAdmin", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isEstate", "isEstate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("isFree", "isFree", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    final String title;

    final String content;

    final String mainTagId;

    final String mainTagName;

    final Integer branchNo;

    /**
     * Held as a boxed Integer exactly as read; this class makes no conversion to a date.
     */
    final Integer createdAt;

    final Integer replyCount;

    final Integer reactionCount;

    final String username;

    final String displayName;

    /**
     * A single string, not a list, although imagePathList beside it is a list of strings.
     */
    final String types;

    final java.util.List<String> imagePathList;

    final String webPageUrl;

    /**
     * Boxed Boolean: null, true and false are three distinct states, and unboxing a null throws
     * NullPointerException.
     */
    final Boolean isAdmin;

    final Boolean isEstate;

    final Boolean isFree;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; every other argument, including the image path list, is stored
     * by reference as passed.
     */
    public SearchCommunityTopPost(String __typename, Integer id, String title, String content, String mainTagId, String mainTagName, Integer branchNo, Integer createdAt, Integer replyCount, Integer reactionCount, String username, String displayName, String types, java.util.List<String> imagePathList, String webPageUrl, Boolean isAdmin, Boolean isEstate, Boolean isFree) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.title = title;
      this.content = content;
      this.mainTagId = mainTagId;
      this.mainTagName = mainTagName;
      this.branchNo = branchNo;
      this.createdAt = createdAt;
      this.replyCount = replyCount;
      this.reactionCount = reactionCount;
      this.username = username;
      this.displayName = displayName;
      this.types = types;
      this.imagePathList = imagePathList;
      this.webPageUrl = webPageUrl;
      this.isAdmin = isAdmin;
      this.isEstate = isEstate;
      this.isFree = isFree;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String title() {
      return this.title;
    }

    public String content() {
      return this.content;
    }

    public String mainTagId() {
      return this.mainTagId;
    }

    public String mainTagName() {
      return this.mainTagName;
    }

    public Integer branchNo() {
      return this.branchNo;
    }

    public Integer createdAt() {
      return this.createdAt;
    }

    public Integer replyCount() {
      return this.replyCount;
    }

    public Integer reactionCount() {
      return this.reactionCount;
    }

    public String username() {
      return this.username;
    }

    public String displayName() {
      return this.displayName;
    }

    public String types() {
      return this.types;
    }

    public java.util.List<String> imagePathList() {
      return this.imagePathList;
    }

    public String webPageUrl() {
      return this.webPageUrl;
    }

    public Boolean isAdmin() {
      return this.isAdmin;
    }

    public Boolean isEstate() {
      return this.isEstate;
    }

    public Boolean isFree() {
      return this.isFree;
    }

    /**
     * Writes ints, strings, booleans and the string list in index order; imagePathList sits at
     * index 13, between types and webPageUrl, so its writeList call falls in the middle of the
     * scalar writes.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], content);
          writer.writeString($responseFields[4], mainTagId);
          writer.writeString($responseFields[5], mainTagName);
          writer.writeInt($responseFields[6], branchNo);
          writer.writeInt($responseFields[7], createdAt);
          writer.writeInt($responseFields[8], replyCount);
          writer.writeInt($responseFields[9], reactionCount);
          writer.writeString($responseFields[10], username);
          writer.writeString($responseFields[11], displayName);
          writer.writeString($responseFields[12], types);
          writer.writeList($responseFields[13], imagePathList, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
          writer.writeString($responseFields[14], webPageUrl);
          writer.writeBoolean($responseFields[15], isAdmin);
          writer.writeBoolean($responseFields[16], isEstate);
          writer.writeBoolean($responseFields[17], isFree);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchCommunityTopPost{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "title=" + title + ", "
          + "content=" + content + ", "
          + "mainTagId=" + mainTagId + ", "
          + "mainTagName=" + mainTagName + ", "
          + "branchNo=" + branchNo + ", "
          + "createdAt=" + createdAt + ", "
          + "replyCount=" + replyCount + ", "
          + "reactionCount=" + reactionCount + ", "
          + "username=" + username + ", "
          + "displayName=" + displayName + ", "
          + "types=" + types + ", "
          + "imagePathList=" + imagePathList + ", "
          + "webPageUrl=" + webPageUrl + ", "
          + "isAdmin=" + isAdmin + ", "
          + "isEstate=" + isEstate + ", "
          + "isFree=" + isFree
          + "}";
      }
      return $toString;
    }

    /**
     * Every field after __typename is compared null-aware; two posts differing only in the order
     * of imagePathList are unequal, because List.equals depends on order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchCommunityTopPost) {
        SearchCommunityTopPost that = (SearchCommunityTopPost) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.mainTagId == null) ? (that.mainTagId == null) : this.mainTagId.equals(that.mainTagId))
         && ((this.mainTagName == null) ? (that.mainTagName == null) : this.mainTagName.equals(that.mainTagName))
         && ((this.branchNo == null) ? (that.branchNo == null) : this.branchNo.equals(that.branchNo))
         && ((this.createdAt == null) ? (that.createdAt == null) : this.createdAt.equals(that.createdAt))
         && ((this.replyCount == null) ? (that.replyCount == null) : this.replyCount.equals(that.replyCount))
         && ((this.reactionCount == null) ? (that.reactionCount == null) : this.reactionCount.equals(that.reactionCount))
         && ((this.username == null) ? (that.username == null) : this.username.equals(that.username))
         && ((this.displayName == null) ? (that.displayName == null) : this.displayName.equals(that.displayName))
         && ((this.types == null) ? (that.types == null) : this.types.equals(that.types))
         && ((this.imagePathList == null) ? (that.imagePathList == null) : this.imagePathList.equals(that.imagePathList))
         && ((this.webPageUrl == null) ? (that.webPageUrl == null) : this.webPageUrl.equals(that.webPageUrl))
         && ((this.isAdmin == null) ? (that.isAdmin == null) : this.isAdmin.equals(that.isAdmin))
         && ((this.isEstate == null) ? (that.isEstate == null) : this.isEstate.equals(that.isEstate))
         && ((this.isFree == null) ? (that.isFree == null) : this.isFree.equals(that.isFree));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds all eighteen values; with every optional field null the hash depends on __typename
      // alone, passed through the repeated multiplications.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (mainTagId == null) ? 0 : mainTagId.hashCode();
        h *= 1000003;
        h ^= (mainTagName == null) ? 0 : mainTagName.hashCode();
        h *= 1000003;
        h ^= (branchNo == null) ? 0 : branchNo.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : createdAt.hashCode();
        h *= 1000003;
        h ^= (replyCount == null) ? 0 : replyCount.hashCode();
        h *= 1000003;
        h ^= (reactionCount == null) ? 0 : reactionCount.hashCode();
        h *= 1000003;
        h ^= (username == null) ? 0 : username.hashCode();
        h *= 1000003;
        h ^= (displayName == null) ? 0 : displayName.hashCode();
        h *= 1000003;
        h ^= (types == null) ? 0 : types.hashCode();
        h *= 1000003;
        h ^= (imagePathList == null) ? 0 : imagePathList.hashCode();
        h *= 1000003;
        h ^= (webPageUrl == null) ? 0 : webPageUrl.hashCode();
        h *= 1000003;
        h ^= (isAdmin == null) ? 0 : isAdmin.hashCode();
        h *= 1000003;
        h ^= (isEstate == null) ? 0 : isEstate.hashCode();
        h *= 1000003;
        h ^= (isFree == null) ? 0 : isFree.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps no fields and is shared by every element of the top post list; it reads the eighteen
     * fields in index order and passes them to the constructor in the same order.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchCommunityTopPost> {
      @Override
      public SearchCommunityTopPost map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String content = reader.readString($responseFields[3]);
        final String mainTagId = reader.readString($responseFields[4]);
        final String mainTagName = reader.readString($responseFields[5]);
        final Integer branchNo = reader.readInt($responseFields[6]);
        final Integer createdAt = reader.readInt($responseFields[7]);
        final Integer replyCount = reader.readInt($responseFields[8]);
        final Integer reactionCount = reader.readInt($responseFields[9]);
        final String username = reader.readString($responseFields[10]);
        final String displayName = reader.readString($responseFields[11]);
        final String types = reader.readString($responseFields[12]);
        final java.util.List<String> imagePathList = reader.readList($responseFields[13], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String webPageUrl = reader.readString($responseFields[14]);
        final Boolean isAdmin = reader.readBoolean($responseFields[15]);
        final Boolean isEstate = reader.readBoolean($responseFields[16]);
        final Boolean isFree = reader.readBoolean($responseFields[17]);
        return new SearchCommunityTopPost(__typename, id, title, content, mainTagId, mainTagName, branchNo, createdAt, replyCount, reactionCount, username, displayName, types, imagePathList, webPageUrl, isAdmin, isEstate, isFree);
      }
    }
  }

  /**
   * Admin search result for the main tag: an optional total and an optional list of List items.
   * total is stored exactly as sent and is never compared with the list's size in this class.
   */
  public static class SearchAdminsByTagId {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total;

    /**
     * java.util.List is written out in full because the nested class List shadows the simple name
     * inside CmuThemeLandingFragmentQuery; here java.util.List<List> means a Java list of the
     * nested List type.
     */
    final java.util.List<List> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; total and list may each be null independently.
     */
    public SearchAdminsByTagId(String __typename, Integer total, java.util.List<List> list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.list = list;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer total() {
      return this.total;
    }

    public java.util.List<List> list() {
      return this.list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          writer.writeList($responseFields[2], list, new ResponseWriter.ListWriter() {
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
        $toString = "SearchAdminsByTagId{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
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
      if (o instanceof SearchAdminsByTagId) {
        SearchAdminsByTagId that = (SearchAdminsByTagId) o;
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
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
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (list == null) ? 0 : list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Its field is named listFieldMapper, the same name the sub-district and unique-user mappers
     * use, but each holds a different mapper type: List, List1 and List2.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchAdminsByTagId> {
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public SearchAdminsByTagId map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        final java.util.List<List> list = reader.readList($responseFields[2], new ResponseReader.ListReader<List>() {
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
        return new SearchAdminsByTagId(__typename, total, list);
      }
    }
  }

  /**
   * Element of searchAdminsByTagId's list, with a required ID and an optional image. Any
   * unqualified use of List inside the enclosing class refers to this type, not to java.util.List.
   */
  public static class List {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tagImgInfo", "tagImgInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final TagImgInfo1 tagImgInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both __typename and id are required; the image may be null.
     */
    public List(String __typename, String id, TagImgInfo1 tagImgInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.tagImgInfo = tagImgInfo;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public TagImgInfo1 tagImgInfo() {
      return this.tagImgInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // id goes out through writeCustom as the ID custom scalar, the same path the mapper's
          // readCustomType takes on the way in.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeObject($responseFields[2], tagImgInfo != null ? tagImgInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "tagImgInfo=" + tagImgInfo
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
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.tagImgInfo == null) ? (that.tagImgInfo == null) : this.tagImgInfo.equals(that.tagImgInfo));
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= (tagImgInfo == null) ? 0 : tagImgInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one TagImgInfo1.Mapper that reads the image of every admin item in turn.
     */
    public static final class Mapper implements ResponseFieldMapper<List> {
      final TagImgInfo1.Mapper tagImgInfoFieldMapper = new TagImgInfo1.Mapper();

      @Override
      public List map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final TagImgInfo1 tagImgInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<TagImgInfo1>() {
          @Override
          public TagImgInfo1 read(ResponseReader reader) {
            return tagImgInfoFieldMapper.map(reader);
          }
        });
        return new List(__typename, id, tagImgInfo);
      }
    }
  }

  /**
   * Same four fields as TagImgInfo, but a separate type with its own mapper, used only by List; a
   * TagImgInfo1 never equals a TagImgInfo with the same values.
   */
  public static class TagImgInfo1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageURL", "imageURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String imageURL;

    final Integer width;

    final Integer height;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null type name only; URL, width and height stay null when absent.
     */
    public TagImgInfo1(String __typename, String imageURL, Integer width, Integer height) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.imageURL = imageURL;
      this.width = width;
      this.height = height;
    }

    public String __typename() {
      return this.__typename;
    }

    public String imageURL() {
      return this.imageURL;
    }

    public Integer width() {
      return this.width;
    }

    public Integer height() {
      return this.height;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], imageURL);
          writer.writeInt($responseFields[2], width);
          writer.writeInt($responseFields[3], height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TagImgInfo1{"
          + "__typename=" + __typename + ", "
          + "imageURL=" + imageURL + ", "
          + "width=" + width + ", "
          + "height=" + height
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TagImgInfo1) {
        TagImgInfo1 that = (TagImgInfo1) o;
        return this.__typename.equals(that.__typename)
         && ((this.imageURL == null) ? (that.imageURL == null) : this.imageURL.equals(that.imageURL))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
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
        h ^= (imageURL == null) ? 0 : imageURL.hashCode();
        h *= 1000003;
        h ^= (width == null) ? 0 : width.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TagImgInfo1> {
      @Override
      public TagImgInfo1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String imageURL = reader.readString($responseFields[1]);
        final Integer width = reader.readInt($responseFields[2]);
        final Integer height = reader.readInt($responseFields[3]);
        return new TagImgInfo1(__typename, imageURL, width, height);
      }
    }
  }

  /**
   * Sub-district counts for the main tag, requested with the literal arguments page 0 and size 20,
   * so the $page variable has no effect on this result.
   */
  public static class SearchSubDistrictByPostCount {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total;

    final java.util.List<List1> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; total and list are kept as passed.
     */
    public SearchSubDistrictByPostCount(String __typename, Integer total, java.util.List<List1> list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.list = list;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer total() {
      return this.total;
    }

    public java.util.List<List1> list() {
      return this.list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          writer.writeList($responseFields[2], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((List1) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchSubDistrictByPostCount{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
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
      if (o instanceof SearchSubDistrictByPostCount) {
        SearchSubDistrictByPostCount that = (SearchSubDistrictByPostCount) o;
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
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
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (list == null) ? 0 : list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One List1.Mapper is reused for every element of the sub-district list.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchSubDistrictByPostCount> {
      final List1.Mapper listFieldMapper = new List1.Mapper();

      @Override
      public SearchSubDistrictByPostCount map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        final java.util.List<List1> list = reader.readList($responseFields[2], new ResponseReader.ListReader<List1>() {
          @Override
          public List1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<List1>() {
              @Override
              public List1 read(ResponseReader reader) {
                return listFieldMapper.map(reader);
              }
            });
          }
        });
        return new SearchSubDistrictByPostCount(__typename, total, list);
      }
    }
  }

  /**
   * One sub-district entry: a string and a count, both optional. Example: an element with
   * subDistrict null and count 4 maps to a List1 whose subDistrict() is null and count() is 4.
   */
  public static class List1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("subDistrict", "subDistrict", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String subDistrict;

    final Integer count;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List1(String __typename, String subDistrict, Integer count) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.subDistrict = subDistrict;
      this.count = count;
    }

    public String __typename() {
      return this.__typename;
    }

    public String subDistrict() {
      return this.subDistrict;
    }

    public Integer count() {
      return this.count;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], subDistrict);
          writer.writeInt($responseFields[2], count);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List1{"
          + "__typename=" + __typename + ", "
          + "subDistrict=" + subDistrict + ", "
          + "count=" + count
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof List1) {
        List1 that = (List1) o;
        return this.__typename.equals(that.__typename)
         && ((this.subDistrict == null) ? (that.subDistrict == null) : this.subDistrict.equals(that.subDistrict))
         && ((this.count == null) ? (that.count == null) : this.count.equals(that.count));
      }
      return false;
    }

    /**
     * Integer.hashCode is the value itself, so a count of 4 is XORed in as 4 at the last step,
     * while a null count XORs in 0 and hashes like a count of 0; equals still tells those two
     * apart.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (subDistrict == null) ? 0 : subDistrict.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : count.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the type name, the string and the count in index order; no nested mapper is involved.
     */
    public static final class Mapper implements ResponseFieldMapper<List1> {
      @Override
      public List1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String subDistrict = reader.readString($responseFields[1]);
        final Integer count = reader.readInt($responseFields[2]);
        return new List1(__typename, subDistrict, count);
      }
    }
  }

  /**
   * Unique users for the main tag, requested with the literal arguments page 0 and size 10, so
   * $page does not change this result.
   */
  public static class SearchUniqueUsers {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total;

    final java.util.List<List2> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; total and list may be null.
     */
    public SearchUniqueUsers(String __typename, Integer total, java.util.List<List2> list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.list = list;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer total() {
      return this.total;
    }

    public java.util.List<List2> list() {
      return this.list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          writer.writeList($responseFields[2], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((List2) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchUniqueUsers{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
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
      if (o instanceof SearchUniqueUsers) {
        SearchUniqueUsers that = (SearchUniqueUsers) o;
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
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
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (list == null) ? 0 : list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One List2.Mapper is created with this mapper and reused for every user entry in the list.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchUniqueUsers> {
      final List2.Mapper listFieldMapper = new List2.Mapper();

      @Override
      public SearchUniqueUsers map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        final java.util.List<List2> list = reader.readList($responseFields[2], new ResponseReader.ListReader<List2>() {
          @Override
          public List2 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<List2>() {
              @Override
              public List2 read(ResponseReader reader) {
                return listFieldMapper.map(reader);
              }
            });
          }
        });
        return new SearchUniqueUsers(__typename, total, list);
      }
    }
  }

  /**
   * One unique-user entry: an optional count and an optional UserInfo. A null userInfo is kept as
   * null and written back as a null object.
   */
  public static class List2 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("count", "count", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userInfo", "userInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer count;

    final UserInfo userInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Stores the count and user as given; only the type name is checked.
     */
    public List2(String __typename, Integer count, UserInfo userInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.count = count;
      this.userInfo = userInfo;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer count() {
      return this.count;
    }

    public UserInfo userInfo() {
      return this.userInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], count);
          writer.writeObject($responseFields[2], userInfo != null ? userInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List2{"
          + "__typename=" + __typename + ", "
          + "count=" + count + ", "
          + "userInfo=" + userInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof List2) {
        List2 that = (List2) o;
        return this.__typename.equals(that.__typename)
         && ((this.count == null) ? (that.count == null) : this.count.equals(that.count))
         && ((this.userInfo == null) ? (that.userInfo == null) : this.userInfo.equals(that.userInfo));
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
        h ^= (count == null) ? 0 : count.hashCode();
        h *= 1000003;
        h ^= (userInfo == null) ? 0 : userInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one UserInfo.Mapper, which in turn holds a Level.Mapper and a Fragments.Mapper, so a
     * single List2.Mapper covers every user entry together with its level and fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<List2> {
      final UserInfo.Mapper userInfoFieldMapper = new UserInfo.Mapper();

      @Override
      public List2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer count = reader.readInt($responseFields[1]);
        final UserInfo userInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<UserInfo>() {
          @Override
          public UserInfo read(ResponseReader reader) {
            return userInfoFieldMapper.map(reader);
          }
        });
        return new List2(__typename, count, userInfo);
      }
    }
  }

  /**
   * User attached to a unique-user entry. hasFollowed is a field with an argument bound to
   * $checkStatusUserId, and level is a nested object carrying the levelImage fragment; the
   * remaining user data comes from the baseUserInfoWithBadges fragment.
   */
  public static class UserInfo {
    /**
     * The hasFollowed entry records its argument as a Variable reference to checkStatusUserId
     * rather than a literal, matching hasFollowed(userIdCheckFollowed: $checkStatusUserId) in the
     * query text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("hasFollowed", "hasFollowed", new UnmodifiableMapBuilder<String, Object>(1)
          .put("userIdCheckFollowed", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "checkStatusUserId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("level", "level", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean hasFollowed;

    final Level level;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and fragments are required; hasFollowed and level may be null.
     */
    public UserInfo(String __typename, Boolean hasFollowed, Level level, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hasFollowed = hasFollowed;
      this.level = level;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean hasFollowed() {
      return this.hasFollowed;
    }

    public Level level() {
      return this.level;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, hasFollowed and level, then merges the fragment, the same order in
     * which map() reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], hasFollowed);
          writer.writeObject($responseFields[2], level != null ? level.marshaller() : null);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserInfo{"
          + "__typename=" + __typename + ", "
          + "hasFollowed=" + hasFollowed + ", "
          + "level=" + level + ", "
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
      if (o instanceof UserInfo) {
        UserInfo that = (UserInfo) o;
        // hasFollowed is a boxed Boolean, so null and false compare unequal here.
        return this.__typename.equals(that.__typename)
         && ((this.hasFollowed == null) ? (that.hasFollowed == null) : this.hasFollowed.equals(that.hasFollowed))
         && ((this.level == null) ? (that.level == null) : this.level.equals(that.level))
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
        h ^= (hasFollowed == null) ? 0 : hasFollowed.hashCode();
        h *= 1000003;
        h ^= (level == null) ? 0 : level.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UserInfo> {
      final Level.Mapper levelFieldMapper = new Level.Mapper();

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public UserInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean hasFollowed = reader.readBoolean($responseFields[1]);
        final Level level = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Level>() {
          @Override
          public Level read(ResponseReader reader) {
            return levelFieldMapper.map(reader);
          }
        });
        // The fragment is read after level, from the user object itself, not from the level
        // object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UserInfo(__typename, hasFollowed, level, fragments);
      }
    }

    /**
     * Holds the BaseUserInfoWithBadges fragment and rejects null, so
     * fragments().baseUserInfoWithBadges() on a built user never returns null.
     */
    public static class Fragments {
      final BaseUserInfoWithBadges baseUserInfoWithBadges;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(BaseUserInfoWithBadges baseUserInfoWithBadges) {
        this.baseUserInfoWithBadges = Utils.checkNotNull(baseUserInfoWithBadges, "baseUserInfoWithBadges == null");
      }

      public BaseUserInfoWithBadges baseUserInfoWithBadges() {
        return this.baseUserInfoWithBadges;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(baseUserInfoWithBadges.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "baseUserInfoWithBadges=" + baseUserInfoWithBadges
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
          return this.baseUserInfoWithBadges.equals(that.baseUserInfoWithBadges);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= baseUserInfoWithBadges.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final BaseUserInfoWithBadges.Mapper baseUserInfoWithBadgesFieldMapper = new BaseUserInfoWithBadges.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final BaseUserInfoWithBadges baseUserInfoWithBadges = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<BaseUserInfoWithBadges>() {
            @Override
            public BaseUserInfoWithBadges read(ResponseReader reader) {
              return baseUserInfoWithBadgesFieldMapper.map(reader);
            }
          });
          return new Fragments(baseUserInfoWithBadges);
        }
      }
    }
  }

  /**
   * Level of a user; its only own field is __typename, and the rest comes from the levelImage
   * fragment. Inside this query class only UserInfo refers to it.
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
     * Both values are required, so a level object always carries its LevelImage fragment.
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

    /**
     * Reads the type name, then passes the same level reader to its Fragments.Mapper, which reads
     * levelImage from that object.
     */
    public static final class Mapper implements ResponseFieldMapper<Level> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Level map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Level(__typename, fragments);
      }
    }

    /**
     * Holds the LevelImage fragment and rejects null; a user's level, when present, therefore
     * always exposes a LevelImage.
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

      /**
       * Same single forFragment entry pattern as the other Fragments mappers; LevelImage.Mapper
       * receives the level object's reader.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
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
}
