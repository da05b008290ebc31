/*
 * Defines one GraphQL query that loads seven independent result blocks in a single request: two
 * special-event tag searches, most-liked tags, hot tags, the tags a user liked, posts from tags
 * the user follows, and recommended posts. Callers build the query with a page number and three
 * user identifiers, through the constructor or the Builder, and those values are frozen in
 * Variables. Variables feeds both the request body and the argument references inside the field
 * descriptors. A response is parsed by Data.Mapper, which walks the descriptor arrays in order and
 * delegates each block to its own nested mapper, ending in imported fragment mappers. Each
 * marshaller walks the same arrays in the same order to write the objects back out.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.fragment.CmuPostListingDefault;
import com.amazonaws.appSync.model.fragment.CmuTagBase;
import com.amazonaws.appSync.model.fragment.CmuTagDetail;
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

public final class CmuMainLandingFragmentQuery implements Query<CmuMainLandingFragmentQuery.Data, CmuMainLandingFragmentQuery.Data, CmuMainLandingFragmentQuery.Variables> {
  /**
   * Fixed identifier handed out by operationId(); the request composer reads it through that
   * method, so changing it changes what the server is asked to match.
   */
  public static final String OPERATION_ID = "5e540fc9bd501af4165feb6386c69b812e2048fd8acdec88c24b30c9ce62acd7";

  /**
   * The full query text, minified once when the class loads. It declares four non-null variables
   * and requests searchSpecialEventTags twice under the aliases searchSpecialEventTags1 and
   * searchSpecialEventTags2, so both results can sit side by side in one response object. Tag
   * searches hard-code page 0 with size 10, or size 20 for liked tags. Only the two post searches
   * take $page. Edits here must stay in step with the ResponseField arrays and arguments in Data,
   * because parsing and marshalling index those arrays by position.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuMainLandingFragmentQuery($page: Int!, $userId: String!, $checkStatusUserId: String!, $readerUserId: String!) {\n"
        + "  searchSpecialEventTags1: searchSpecialEventTags(eventNo: 1, page: 0, size: 10) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    list {\n"
        + "      __typename\n"
        + "      ...cmuTagDetail\n"
        + "    }\n"
        + "  }\n"
        + "  searchSpecialEventTags2: searchSpecialEventTags(eventNo: 2, page: 0, size: 10) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    list {\n"
        + "      __typename\n"
        + "      ...cmuTagDetail\n"
        + "    }\n"
        + "  }\n"
        + "  searchMostLikedTags(page: 0, size: 10) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    list {\n"
        + "      __typename\n"
        + "      ...cmuTagDetail\n"
        + "    }\n"
        + "  }\n"
        + "  searchHotTags(page: 0, size: 10) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    list {\n"
        + "      __typename\n"
        + "      ...cmuTagDetail\n"
        + "    }\n"
        + "  }\n"
        + "  searchUserLikedTags(userId: $userId, page: 0, size: 20) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    list {\n"
        + "      __typename\n"
        + "      ...cmuTagBase\n"
        + "    }\n"
        + "  }\n"
        + "  searchCommunityPostsByUserFollowedTags(page: $page, size: 10, userId: $userId, readerUserId: $readerUserId) {\n"
        + "    __typename\n"
        + "    ...cmuPostListingDefault\n"
        + "  }\n"
        + "  searchRecommendCommunityPosts(page: $page, size: 10, readerUserId: $readerUserId) {\n"
        + "    __typename\n"
        + "    ...cmuPostListingDefault\n"
        + "  }\n"
        + "}\n"
        + "fragment cmuTagDetail on Tag {\n"
        + "  __typename\n"
        + "  ...cmuTagBase\n"
        + "  postCount\n"
        + "  followedCount\n"
        + "  description\n"
        + "  shortDescription\n"
        + "  shareMsg {\n"
        + "    __typename\n"
        + "    url\n"
        + "    title\n"
        + "    remark\n"
        + "  }\n"
        + "  unusedFields\n"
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
   * Anonymous OperationName whose name() returns the literal query name. It is shared by every
   * instance through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuMainLandingFragmentQuery";
    }
  };

  /**
   * Created once in the constructor and never reassigned, so every request built from this
   * instance carries the same variable values.
   */
  private final CmuMainLandingFragmentQuery.Variables variables;

  /**
   * page is a primitive int, so it cannot be null and defaults to nothing. Only the three string
   * identifiers need checking.
   */
  public CmuMainLandingFragmentQuery(int page, String userId, String checkStatusUserId, String readerUserId) {
    // The checks run before Variables is built, so a null identifier fails here with a message
    // naming the argument. Without them, the failure would only show up later, when the request is
    // composed or sent.
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(readerUserId, "readerUserId == null");
    // Runs only after all three checks pass, so a constructed query never holds a null identifier
    // in its variable map.
    variables = new CmuMainLandingFragmentQuery.Variables(page, userId, checkStatusUserId, readerUserId);
  }

  /**
   * Returns the class-level constant, so every instance reports the same identifier whatever its
   * variables.
   */
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Returns the minified text built at class load; it is not re-minified per call.
   */
  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity mapping: the query's raw data type and its public result type are both Data, so
   * nothing is converted.
   */
  @Override
  public CmuMainLandingFragmentQuery.Data wrapData(CmuMainLandingFragmentQuery.Data data) {
    return data;
  }

  /**
   * Gives the request composer access to the variable values and their marshaller.
   */
  @Override
  public CmuMainLandingFragmentQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. That mapper's constructor builds the whole tree of
   * nested mappers, one per result block.
   */
  @Override
  public ResponseFieldMapper<CmuMainLandingFragmentQuery.Data> responseFieldMapper() {
    return new CmuMainLandingFragmentQuery.Data.Mapper();
  }

  /**
   * Static entry point for the Builder. The Builder is the alternative to the four-argument
   * constructor when callers prefer named setters.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the shared OPERATION_NAME instance.
   */
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The overload every other parse variant ends in. It hands the source, this query (for its
   * mapper) and the adapters to the library parser, which returns a Response holding Data and any
   * errors.
   */
  @Override
  public Response<CmuMainLandingFragmentQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the ByteString into a new okio Buffer so it can be read as a BufferedSource, then
   * delegates to the source-based overload.
   */
  @Override
  public Response<CmuMainLandingFragmentQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the library's default scalar adapters. This is enough here because the query only reads
   * ints, strings and lists at this level.
   */
  @Override
  public Response<CmuMainLandingFragmentQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Byte-string variant with default adapters. It wraps the bytes and ends up in the same parser
   * path.
   */
  @Override
  public Response<CmuMainLandingFragmentQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes autoPersistQueries=false and withQueryDocument=true, so the composed body includes the
   * full query text along with the variables.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same flags as the adapter overload, with the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The only overload that lets the caller choose the persisted-query and document flags; the
   * other two fix them to false and true.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable staging area for the four query arguments. build() validates it and hands the values
   * to the constructor, and the Builder itself can be reused after that.
   */
  public static final class Builder {
    /**
     * Left unset, page stays at Java's default of 0, so build() then asks for the first page of
     * both post searches.
     */
    private int page;

    /**
     * The three identifier fields start as null; build() rejects any of them that is still null at
     * build time.
     */
    private String userId;

    private String checkStatusUserId;

    private String readerUserId;

    /**
     * Package-private, so code outside this package must start from
     * CmuMainLandingFragmentQuery.builder().
     */
    Builder() {
    }

    /**
     * Each setter overwrites the previous value and returns this, so calls chain and the last
     * value set wins.
     */
    public Builder page(int page) {
      this.page = page;
      return this;
    }

    /**
     * Accepts null without complaint; the null check is deferred to build().
     */
    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * checkStatusUserId is the value the query document passes into the hasFollowed, hasLiked and
     * hasBookmarked arguments.
     */
    public Builder checkStatusUserId(String checkStatusUserId) {
      this.checkStatusUserId = checkStatusUserId;
      return this;
    }

    /**
     * readerUserId is sent to both post searches as their readerUserId argument.
     */
    public Builder readerUserId(String readerUserId) {
      this.readerUserId = readerUserId;
      return this;
    }

    /**
     * Checks the identifiers in the order userId, checkStatusUserId, readerUserId, so when several
     * are missing the first one in that order is the one reported.
     */
    public CmuMainLandingFragmentQuery build() {
      // These checks duplicate the constructor's. Keeping them here means the error is raised from
      // build() itself rather than from inside the constructor call.
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(readerUserId, "readerUserId == null");
      // Any failure after this point comes from the constructor, which repeats the same checks.
      return new CmuMainLandingFragmentQuery(page, userId, checkStatusUserId, readerUserId);
    }
  }

  /**
   * Immutable holder of the four argument values. It exposes them as typed getters, as a
   * name-to-value map, and as a marshaller that writes them into the request.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Stored separately from valueMap so the getters and the marshaller return typed values
     * without casting.
     */
    private final int page;

    private final String userId;

    private final String checkStatusUserId;

    private final String readerUserId;

    /**
     * Name-to-value view of the arguments. Insertion order is kept, so it always iterates page,
     * userId, checkStatusUserId, readerUserId. It is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private: instances come only from the query constructor, after the identifiers have
     * been null-checked.
     */
    Variables(int page, String userId, String checkStatusUserId, String readerUserId) {
      this.page = page;
      this.userId = userId;
      this.checkStatusUserId = checkStatusUserId;
      this.readerUserId = readerUserId;
      // page is autoboxed to Integer here. The map keys must match the variable names in
      // QUERY_DOCUMENT and the variableName entries in Data's argument maps, or those references
      // will not resolve.
      this.valueMap.put("page", page);
      this.valueMap.put("userId", userId);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("readerUserId", readerUserId);
    }

    public int page() {
      return page;
    }

    public String userId() {
      return userId;
    }

    public String checkStatusUserId() {
      return checkStatusUserId;
    }

    public String readerUserId() {
      return readerUserId;
    }

    /**
     * Wraps the map read-only on each call, so callers cannot alter the values the request will
     * carry. Every call returns a new view of the same map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the arguments into the request's variables object. A new anonymous marshaller is
     * returned on every call.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the fields in the same order as valueMap. The key strings must match the
          // $-names declared in the query's signature.
          writer.writeInt("page", page);
          writer.writeString("userId", userId);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeString("readerUserId", readerUserId);
        }
      };
    }
  }

  /**
   * Root result of the query, with one nullable field per top-level selection. It is built by
   * Data.Mapper from a response and can be written back out through its marshaller.
   */
  public static class Data implements Operation.Data {
    /**
     * Descriptors for the seven top-level fields, in the order the mapper reads them and the
     * marshaller writes them. Each descriptor holds the response key (the alias), the schema field
     * name, the arguments and whether the field is optional. Constant arguments are plain values.
     * An argument that comes from a query variable is a two-entry map with kind "Variable" and the
     * variable's name. For example, searchUserLikedTags takes userId from the variable while page
     * 0 and size 20 are literals.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchSpecialEventTags1", "searchSpecialEventTags", new UnmodifiableMapBuilder<String, Object>(3)
          .put("eventNo", 1)
          .put("page", 0)
          .put("size", 10)
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("searchSpecialEventTags2", "searchSpecialEventTags", new UnmodifiableMapBuilder<String, Object>(3)
          .put("eventNo", 2)
          .put("page", 0)
          .put("size", 10)
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("searchMostLikedTags", "searchMostLikedTags", new UnmodifiableMapBuilder<String, Object>(2)
          .put("page", 0)
          .put("size", 10)
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("searchHotTags", "searchHotTags", new UnmodifiableMapBuilder<String, Object>(2)
          .put("page", 0)
          .put("size", 10)
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("searchUserLikedTags", "searchUserLikedTags", new UnmodifiableMapBuilder<String, Object>(3)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("page", 0)
          .put("size", 20)
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("searchCommunityPostsByUserFollowedTags", "searchCommunityPostsByUserFollowedTags", new UnmodifiableMapBuilder<String, Object>(4)
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("size", 10)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "readerUserId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("searchRecommendCommunityPosts", "searchRecommendCommunityPosts", new UnmodifiableMapBuilder<String, Object>(3)
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("size", 10)
          .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "readerUserId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * All seven fields may be null, matching the true optional flag in each descriptor; the
     * constructor accepts null for any of them.
     */
    final SearchSpecialEventTags1 searchSpecialEventTags1;

    final SearchSpecialEventTags2 searchSpecialEventTags2;

    final SearchMostLikedTags searchMostLikedTags;

    final SearchHotTags searchHotTags;

    final SearchUserLikedTags searchUserLikedTags;

    final SearchCommunityPostsByUserFollowedTags searchCommunityPostsByUserFollowedTags;

    final SearchRecommendCommunityPosts searchRecommendCommunityPosts;

    /**
     * Caches the first toString result. The fields are final, so later calls return the same text
     * without rebuilding it.
     */
    private transient volatile String $toString;

    /**
     * $hashCode holds the cached hash; it is only valid once $hashCodeMemoized is true. Both are
     * volatile, so a thread that sees the flag set also sees the stored hash.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Performs no null checks, unlike the nested types, because every top-level selection is
     * optional.
     */
    public Data(SearchSpecialEventTags1 searchSpecialEventTags1, SearchSpecialEventTags2 searchSpecialEventTags2, SearchMostLikedTags searchMostLikedTags, SearchHotTags searchHotTags, SearchUserLikedTags searchUserLikedTags, SearchCommunityPostsByUserFollowedTags searchCommunityPostsByUserFollowedTags, SearchRecommendCommunityPosts searchRecommendCommunityPosts) {
      this.searchSpecialEventTags1 = searchSpecialEventTags1;
      this.searchSpecialEventTags2 = searchSpecialEventTags2;
      this.searchMostLikedTags = searchMostLikedTags;
      this.searchHotTags = searchHotTags;
      this.searchUserLikedTags = searchUserLikedTags;
      this.searchCommunityPostsByUserFollowedTags = searchCommunityPostsByUserFollowedTags;
      this.searchRecommendCommunityPosts = searchRecommendCommunityPosts;
    }

    public SearchSpecialEventTags1 searchSpecialEventTags1() {
      return this.searchSpecialEventTags1;
    }

    public SearchSpecialEventTags2 searchSpecialEventTags2() {
      return this.searchSpecialEventTags2;
    }

    public SearchMostLikedTags searchMostLikedTags() {
      return this.searchMostLikedTags;
    }

    public SearchHotTags searchHotTags() {
      return this.searchHotTags;
    }

    public SearchUserLikedTags searchUserLikedTags() {
      return this.searchUserLikedTags;
    }

    public SearchCommunityPostsByUserFollowedTags searchCommunityPostsByUserFollowedTags() {
      return this.searchCommunityPostsByUserFollowedTags;
    }

    public SearchRecommendCommunityPosts searchRecommendCommunityPosts() {
      return this.searchRecommendCommunityPosts;
    }

    /**
     * Writes the seven fields back in descriptor order.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null block is written as null through the same descriptor, rather than skipped, so
          // the key still appears in the output.
          writer.writeObject($responseFields[0], searchSpecialEventTags1 != null ? searchSpecialEventTags1.marshaller() : null);
          writer.writeObject($responseFields[1], searchSpecialEventTags2 != null ? searchSpecialEventTags2.marshaller() : null);
          writer.writeObject($responseFields[2], searchMostLikedTags != null ? searchMostLikedTags.marshaller() : null);
          writer.writeObject($responseFields[3], searchHotTags != null ? searchHotTags.marshaller() : null);
          writer.writeObject($responseFields[4], searchUserLikedTags != null ? searchUserLikedTags.marshaller() : null);
          writer.writeObject($responseFields[5], searchCommunityPostsByUserFollowedTags != null ? searchCommunityPostsByUserFollowedTags.marshaller() : null);
          writer.writeObject($responseFields[6], searchRecommendCommunityPosts != null ? searchRecommendCommunityPosts.marshaller() : null);
        }
      };
    }

    /**
     * Concatenation calls each nested block's toString, so the first call also fills the nested
     * caches. A null field prints as "null".
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchSpecialEventTags1=" + searchSpecialEventTags1 + ", "
          + "searchSpecialEventTags2=" + searchSpecialEventTags2 + ", "
          + "searchMostLikedTags=" + searchMostLikedTags + ", "
          + "searchHotTags=" + searchHotTags + ", "
          + "searchUserLikedTags=" + searchUserLikedTags + ", "
          + "searchCommunityPostsByUserFollowedTags=" + searchCommunityPostsByUserFollowedTags + ", "
          + "searchRecommendCommunityPosts=" + searchRecommendCommunityPosts
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when all seven fields are pairwise equal. Two nulls count as
     * equal, while null against a value does not.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Each term short-circuits on null before calling equals, because any of the seven fields
        // may be absent from a response.
        return ((this.searchSpecialEventTags1 == null) ? (that.searchSpecialEventTags1 == null) : this.searchSpecialEventTags1.equals(that.searchSpecialEventTags1))
         && ((this.searchSpecialEventTags2 == null) ? (that.searchSpecialEventTags2 == null) : this.searchSpecialEventTags2.equals(that.searchSpecialEventTags2))
         && ((this.searchMostLikedTags == null) ? (that.searchMostLikedTags == null) : this.searchMostLikedTags.equals(that.searchMostLikedTags))
         && ((this.searchHotTags == null) ? (that.searchHotTags == null) : this.searchHotTags.equals(that.searchHotTags))
         && ((this.searchUserLikedTags == null) ? (that.searchUserLikedTags == null) : this.searchUserLikedTags.equals(that.searchUserLikedTags))
         && ((this.searchCommunityPostsByUserFollowedTags == null) ? (that.searchCommunityPostsByUserFollowedTags == null) : this.searchCommunityPostsByUserFollowedTags.equals(that.searchCommunityPostsByUserFollowedTags))
         && ((this.searchRecommendCommunityPosts == null) ? (that.searchRecommendCommunityPosts == null) : this.searchRecommendCommunityPosts.equals(that.searchRecommendCommunityPosts));
      }
      return false;
    }

    /**
     * Combines the seven field hashes by alternately multiplying by 1000003 and XOR-ing in the
     * next hash. A null field contributes 0, and int overflow simply wraps. The result is computed
     * once and cached.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: after the first multiply h is 1000003. If the first field is null it stays
        // 1000003, and the next multiply gives 1000003 × 1000003 = 1000006000009, which wraps to
        // -721379959 in 32-bit int.
        int h = 1;
        h *= 1000003;
        h ^= (searchSpecialEventTags1 == null) ? 0 : searchSpecialEventTags1.hashCode();
        h *= 1000003;
        h ^= (searchSpecialEventTags2 == null) ? 0 : searchSpecialEventTags2.hashCode();
        h *= 1000003;
        h ^= (searchMostLikedTags == null) ? 0 : searchMostLikedTags.hashCode();
        h *= 1000003;
        h ^= (searchHotTags == null) ? 0 : searchHotTags.hashCode();
        h *= 1000003;
        h ^= (searchUserLikedTags == null) ? 0 : searchUserLikedTags.hashCode();
        h *= 1000003;
        h ^= (searchCommunityPostsByUserFollowedTags == null) ? 0 : searchCommunityPostsByUserFollowedTags.hashCode();
        h *= 1000003;
        h ^= (searchRecommendCommunityPosts == null) ? 0 : searchRecommendCommunityPosts.hashCode();
        // The hash is stored before the flag is set. Another thread that sees the flag true
        // therefore reads the finished value. In a race, two threads at worst both compute the
        // same number.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns the top-level response object into Data by reading each aliased field through its own
     * nested mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper per block, created with this Mapper and reused for every response it
       * parses.
       */
      final SearchSpecialEventTags1.Mapper searchSpecialEventTags1FieldMapper = new SearchSpecialEventTags1.Mapper();

      final SearchSpecialEventTags2.Mapper searchSpecialEventTags2FieldMapper = new SearchSpecialEventTags2.Mapper();

      final SearchMostLikedTags.Mapper searchMostLikedTagsFieldMapper = new SearchMostLikedTags.Mapper();

      final SearchHotTags.Mapper searchHotTagsFieldMapper = new SearchHotTags.Mapper();

      final SearchUserLikedTags.Mapper searchUserLikedTagsFieldMapper = new SearchUserLikedTags.Mapper();

      final SearchCommunityPostsByUserFollowedTags.Mapper searchCommunityPostsByUserFollowedTagsFieldMapper = new SearchCommunityPostsByUserFollowedTags.Mapper();

      final SearchRecommendCommunityPosts.Mapper searchRecommendCommunityPostsFieldMapper = new SearchRecommendCommunityPosts.Mapper();

      /**
       * Reads the seven fields in descriptor order, passing each nested object to its block
       * mapper. A block that is null in the response comes back null, and Data accepts that.
       */
      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader only adapts the block mapper to the reader callback. The
        // reader passed to it is positioned inside that block's object.
        final SearchSpecialEventTags1 searchSpecialEventTags1 = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchSpecialEventTags1>() {
          @Override
          public SearchSpecialEventTags1 read(ResponseReader reader) {
            return searchSpecialEventTags1FieldMapper.map(reader);
          }
        });
        // Second alias of the same schema field. It is read through descriptor 1 and its own
        // mapper, so it does not collide with the first alias.
        final SearchSpecialEventTags2 searchSpecialEventTags2 = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SearchSpecialEventTags2>() {
          @Override
          public SearchSpecialEventTags2 read(ResponseReader reader) {
            return searchSpecialEventTags2FieldMapper.map(reader);
          }
        });
        final SearchMostLikedTags searchMostLikedTags = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<SearchMostLikedTags>() {
          @Override
          public SearchMostLikedTags read(ResponseReader reader) {
            return searchMostLikedTagsFieldMapper.map(reader);
          }
        });
        final SearchHotTags searchHotTags = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<SearchHotTags>() {
          @Override
          public SearchHotTags read(ResponseReader reader) {
            return searchHotTagsFieldMapper.map(reader);
          }
        });
        // Descriptor 4 is the one whose userId argument is a variable reference; the reader uses
        // those arguments together with the operation's variables.
        final SearchUserLikedTags searchUserLikedTags = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<SearchUserLikedTags>() {
          @Override
          public SearchUserLikedTags read(ResponseReader reader) {
            return searchUserLikedTagsFieldMapper.map(reader);
          }
        });
        final SearchCommunityPostsByUserFollowedTags searchCommunityPostsByUserFollowedTags = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<SearchCommunityPostsByUserFollowedTags>() {
          @Override
          public SearchCommunityPostsByUserFollowedTags read(ResponseReader reader) {
            return searchCommunityPostsByUserFollowedTagsFieldMapper.map(reader);
          }
        });
        final SearchRecommendCommunityPosts searchRecommendCommunityPosts = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<SearchRecommendCommunityPosts>() {
          @Override
          public SearchRecommendCommunityPosts read(ResponseReader reader) {
            return searchRecommendCommunityPostsFieldMapper.map(reader);
          }
        });
        // Data is built only after all seven reads finish. An exception in any nested mapper
        // therefore means no Data is produced at all.
        return new Data(searchSpecialEventTags1, searchSpecialEventTags2, searchMostLikedTags, searchHotTags, searchUserLikedTags, searchCommunityPostsByUserFollowedTags, searchRecommendCommunityPosts);
      }
    }
  }

  /**
   * Result of the first special-event tag search: a required type name, an optional total and an
   * optional list of tag entries.
   */
  public static class SearchSpecialEventTags1 {
    /**
     * Index 0 is the required type name; total and list are optional. The marshaller and mapper
     * both address these entries by index, so their order must not change.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Boxed Integer, so a missing total stays null instead of becoming 0.
     */
    final Integer total;

    /**
     * Fully qualified java.util.List because the simple name List refers to the nested entry type
     * declared below.
     */
    final java.util.List<List> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only the type name is mandatory; a null here fails at construction with the message
     * "__typename == null".
     */
    public SearchSpecialEventTags1(String __typename, Integer total, java.util.List<List> list) {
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

    /**
     * Writes the type name, total and list in descriptor order. A null total or list is passed
     * through as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          // The ListWriter receives the stored list and converts each entry to its own marshaller.
          writer.writeList($responseFields[2], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Entries are cast to List because the writer hands them over as untyped Object; a
              // null entry is written as a null list slot.
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((List) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    /**
     * Cached after the first call; the text includes the list's own string form, entry by entry.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchSpecialEventTags1{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "list=" + list
          + "}";
      }
      return $toString;
    }

    /**
     * Type names are compared directly because the constructor guarantees they are non-null; total
     * and list get null-aware comparisons.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchSpecialEventTags1) {
        SearchSpecialEventTags1 that = (SearchSpecialEventTags1) o;
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
      }
      return false;
    }

    /**
     * Same multiply-and-XOR scheme as Data, over three fields. With a null total and null list,
     * those two steps XOR in 0 and only multiply.
     */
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
     * Maps one search result object. It reads the type name, the total, then each list entry
     * through a shared entry mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchSpecialEventTags1> {
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public SearchSpecialEventTags1 map(ResponseReader reader) {
        // readString and readInt take the descriptor so the reader can look up the response key
        // and check whether the field may be null.
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        // The outer ListReader is called once per array element; the inner ObjectReader hands that
        // element's object to the entry mapper.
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
        // A list that is absent from the response arrives as null here, and the constructor
        // accepts it.
        return new SearchSpecialEventTags1(__typename, total, list);
      }
    }
  }

  /**
   * One tag entry in the first special-event search. It pairs the type name with a Fragments
   * wrapper whose fields are read from the same JSON object.
   */
  public static class List {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Never null: the constructor rejects null, so equals and hashCode call it without checks.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so a tag entry cannot exist without its fragment data.
     */
    public List(String __typename, Fragments fragments) {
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
     * Writes the type name, then lets the fragment write its own fields into the same object, so
     * the output stays flat instead of nesting a "fragments" key.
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

    /**
     * The cached text shows fragments as its own nested braces, even though on the wire the
     * fragment fields sit directly in the entry.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Equality needs both the type name and the whole fragment to match; neither side can be null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof List) {
        List that = (List) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two-field version of the hash scheme. Example: if both parts hashed to 0 the result would be
     * -721379959, the wrapped value of 1000003 squared.
     */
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
     * Reads an entry by taking its type name first, then passing the same reader to the fragment
     * mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<List> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public List map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader, not a nested one, is handed on. That is why the fragment's fields are
        // read from this entry's object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new List(__typename, fragments);
      }
    }

    /**
     * Wrapper for the imported CmuTagDetail fragment attached to one tag entry.
     */
    public static class Fragments {
      final CmuTagDetail cmuTagDetail;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * The fragment is mandatory; null fails here with "cmuTagDetail == null".
       */
      public Fragments(CmuTagDetail cmuTagDetail) {
        this.cmuTagDetail = Utils.checkNotNull(cmuTagDetail, "cmuTagDetail == null");
      }

      public CmuTagDetail cmuTagDetail() {
        return this.cmuTagDetail;
      }

      /**
       * Delegates to the fragment's own marshaller through writeFragment, so the fragment's fields
       * are written into the enclosing object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(cmuTagDetail.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuTagDetail=" + cmuTagDetail
            + "}";
        }
        return $toString;
      }

      /**
       * Equality and hashing rest entirely on the single fragment value.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.cmuTagDetail.equals(that.cmuTagDetail);
        }
        return false;
      }

      /**
       * One step of the scheme: h becomes 1000003 XOR the fragment's hash. A fragment hash of 0
       * would give 1000003.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuTagDetail.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the CmuTagDetail fragment from the entry the reader currently points at.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor keyed on __typename rather than a real response key; readFragment
         * uses it to read the fragment's fields from the current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Imported mapper, created once per Fragments.Mapper and reused for every entry in the
         * list.
         */
        final CmuTagDetail.Mapper cmuTagDetailFieldMapper = new CmuTagDetail.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment calls back with a reader positioned on the current object, and the
          // imported mapper builds the fragment from it.
          final CmuTagDetail cmuTagDetail = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuTagDetail>() {
            @Override
            public CmuTagDetail read(ResponseReader reader) {
              return cmuTagDetailFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuTagDetail);
        }
      }
    }
  }

  /**
   * Result of the second special-event tag search. It is shaped like the first, but its entries
   * are List1, so the two aliases keep separate Java types.
   */
  public static class SearchSpecialEventTags2 {
    /**
     * Same three descriptors as the first search, in the same order. The index-based marshaller
     * and mapper depend on that order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total;

    /**
     * Entries are List1, the parallel entry type for this alias.
     */
    final java.util.List<List1> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null type name; a null total or list is kept as null.
     */
    public SearchSpecialEventTags2(String __typename, Integer total, java.util.List<List1> list) {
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

    /**
     * Writes type name, total and entries in descriptor order, converting each List1 to its
     * marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          writer.writeList($responseFields[2], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is cast to List1; null elements are written as null slots.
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
        $toString = "SearchSpecialEventTags2{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "list=" + list
          + "}";
      }
      return $toString;
    }

    /**
     * Null-aware comparison for total and list; the type name is compared directly since it is
     * never null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchSpecialEventTags2) {
        SearchSpecialEventTags2 that = (SearchSpecialEventTags2) o;
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
      }
      return false;
    }

    /**
     * Three-field multiply-and-XOR hash, cached after the first call.
     */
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
     * Parses the second alias's object, delegating each array element to a List1 mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchSpecialEventTags2> {
      final List1.Mapper listFieldMapper = new List1.Mapper();

      @Override
      public SearchSpecialEventTags2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        // Builds each element through the shared List1 mapper; a missing list stays null.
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
        return new SearchSpecialEventTags2(__typename, total, list);
      }
    }
  }

  /**
   * Tag entry for the second special-event search. It carries the type name and a CmuTagDetail
   * fragment read from the same object.
   */
  public static class List1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Required and checked in the constructor, so later methods dereference it directly.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List1(String __typename, Fragments fragments) {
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
     * Writes the type name, then the fragment's fields flat into the same object.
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
        $toString = "List1{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Matches only another List1 with an equal type name and an equal fragment.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof List1) {
        List1 that = (List1) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two-field hash, computed once; the hash is stored before the flag is set so concurrent
     * readers see a finished value.
     */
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
     * Reads the type name, then passes the same reader to the fragment mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<List1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public List1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new List1(__typename, fragments);
      }
    }

    /**
     * Holds the CmuTagDetail fragment for one List1 entry.
     */
    public static class Fragments {
      final CmuTagDetail cmuTagDetail;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Null fails immediately with the fragment's name in the message.
       */
      public Fragments(CmuTagDetail cmuTagDetail) {
        this.cmuTagDetail = Utils.checkNotNull(cmuTagDetail, "cmuTagDetail == null");
      }

      public CmuTagDetail cmuTagDetail() {
        return this.cmuTagDetail;
      }

      /**
       * Writes the fragment through writeFragment so its fields merge into the entry.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(cmuTagDetail.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuTagDetail=" + cmuTagDetail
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
          return this.cmuTagDetail.equals(that.cmuTagDetail);
        }
        return false;
      }

      /**
       * Single-field hash: 1000003 XOR the fragment's hash, cached.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuTagDetail.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Fragment reader for List1. Its descriptor and imported mapper are used the same way as in
       * List.Fragments.Mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuTagDetail.Mapper cmuTagDetailFieldMapper = new CmuTagDetail.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback reader points at the current List1 object, so the fragment fields come
          // from the same level as __typename.
          final CmuTagDetail cmuTagDetail = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuTagDetail>() {
            @Override
            public CmuTagDetail read(ResponseReader reader) {
              return cmuTagDetailFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuTagDetail);
        }
      }
    }
  }

  /**
   * Most-liked tag search result, always requested for page 0 with size 10. It holds the type
   * name, an optional total and optional List2 entries.
   */
  public static class SearchMostLikedTags {
    /**
     * Descriptor order is type name, total, list, and the index-based marshaller and mapper rely
     * on it.
     */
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
     * Only the type name is checked; total and list may be null.
     */
    public SearchMostLikedTags(String __typename, Integer total, java.util.List<List2> list) {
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

    /**
     * Writes the three fields; list elements go through List2's marshaller, or null when absent.
     */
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
        $toString = "SearchMostLikedTags{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "list=" + list
          + "}";
      }
      return $toString;
    }

    /**
     * The type name is compared directly; total and list use null-aware comparisons.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchMostLikedTags) {
        SearchMostLikedTags that = (SearchMostLikedTags) o;
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
      }
      return false;
    }

    /**
     * Three-field hash cached in $hashCode once $hashCodeMemoized is set.
     */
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
     * Parses the object for searchMostLikedTags, mapping each array element with one shared List2
     * mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchMostLikedTags> {
      final List2.Mapper listFieldMapper = new List2.Mapper();

      @Override
      public SearchMostLikedTags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        // ListReader and ObjectReader together adapt each array element to List2.Mapper.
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
        return new SearchMostLikedTags(__typename, total, list);
      }
    }
  }

  /**
   * Entry type for most-liked tags, pairing the type name with a CmuTagDetail fragment read from
   * the same object.
   */
  public static class List2 {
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
     * Both the type name and fragments are required, so a missing fragment fails at construction.
     */
    public List2(String __typename, Fragments fragments) {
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
     * Writes the type name, then the fragment's fields into the same object.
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
        $toString = "List2{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when the type name and the fragment both match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof List2) {
        List2 that = (List2) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two-field hash. If both parts hashed to 0, the wrapped result would be -721379959.
     */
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
     * Reads List2 by taking the type name and then the fragment from the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<List2> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public List2 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new List2(__typename, fragments);
      }
    }

    /**
     * Wrapper for the CmuTagDetail fragment of a most-liked entry.
     */
    public static class Fragments {
      final CmuTagDetail cmuTagDetail;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuTagDetail cmuTagDetail) {
        this.cmuTagDetail = Utils.checkNotNull(cmuTagDetail, "cmuTagDetail == null");
      }

      public CmuTagDetail cmuTagDetail() {
        return this.cmuTagDetail;
      }

      /**
       * Delegates writing to the fragment's marshaller via writeFragment.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(cmuTagDetail.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuTagDetail=" + cmuTagDetail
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
          return this.cmuTagDetail.equals(that.cmuTagDetail);
        }
        return false;
      }

      /**
       * Hash is 1000003 XOR the fragment hash, cached after the first call.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuTagDetail.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the CmuTagDetail fragment from the current List2 object.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuTagDetail.Mapper cmuTagDetailFieldMapper = new CmuTagDetail.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The imported mapper is reused across entries; a new Fragments is built for each one.
          final CmuTagDetail cmuTagDetail = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuTagDetail>() {
            @Override
            public CmuTagDetail read(ResponseReader reader) {
              return cmuTagDetailFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuTagDetail);
        }
      }
    }
  }

  /**
   * Hot-tag search result, requested for page 0 with size 10. Its entries are List3.
   */
  public static class SearchHotTags {
    /**
     * Type name, total and list, in the order the mapper and marshaller index them.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total;

    final java.util.List<List3> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Requires a non-null type name; a missing total or list stays null.
     */
    public SearchHotTags(String __typename, Integer total, java.util.List<List3> list) {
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

    public java.util.List<List3> list() {
      return this.list;
    }

    /**
     * Same write sequence as the other tag searches, casting each element to List3.
     */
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
                listItemWriter.writeObject(item != null ? ((List3) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchHotTags{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "list=" + list
          + "}";
      }
      return $toString;
    }

    /**
     * A null total equals only a null total; the same holds for list.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchHotTags) {
        SearchHotTags that = (SearchHotTags) o;
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
      }
      return false;
    }

    /**
     * Multiply-and-XOR over three fields, with 0 for each null, computed once.
     */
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
     * Parses searchHotTags, reusing one List3 mapper for all array elements.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchHotTags> {
      final List3.Mapper listFieldMapper = new List3.Mapper();

      @Override
      public SearchHotTags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        // Each element object goes through List3.Mapper; the list keeps the response order.
        final java.util.List<List3> list = reader.readList($responseFields[2], new ResponseReader.ListReader<List3>() {
          @Override
          public List3 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<List3>() {
              @Override
              public List3 read(ResponseReader reader) {
                return listFieldMapper.map(reader);
              }
            });
          }
        });
        return new SearchHotTags(__typename, total, list);
      }
    }
  }

  /**
   * Hot-tag entry with a required type name and a CmuTagDetail fragment.
   */
  public static class List3 {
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
     * Rejects null for both arguments, with messages naming the field.
     */
    public List3(String __typename, Fragments fragments) {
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
     * Writes the type name first, then the fragment's fields into the same object.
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
        $toString = "List3{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Equal only when the type name and fragment match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof List3) {
        List3 that = (List3) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two-field hash, cached; the flag is set after the value is stored.
     */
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
     * Reads the type name, then passes the same reader to the fragment mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<List3> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public List3 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new List3(__typename, fragments);
      }
    }

    /**
     * Holds the CmuTagDetail fragment of one hot-tag entry.
     */
    public static class Fragments {
      final CmuTagDetail cmuTagDetail;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuTagDetail cmuTagDetail) {
        this.cmuTagDetail = Utils.checkNotNull(cmuTagDetail, "cmuTagDetail == null");
      }

      public CmuTagDetail cmuTagDetail() {
        return this.cmuTagDetail;
      }

      /**
       * Uses writeFragment so the fragment's fields are not nested under a separate key.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(cmuTagDetail.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuTagDetail=" + cmuTagDetail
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
          return this.cmuTagDetail.equals(that.cmuTagDetail);
        }
        return false;
      }

      /**
       * 1000003 XOR the fragment's hash, stored once.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuTagDetail.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads CmuTagDetail from the List3 object the reader is on.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuTagDetail.Mapper cmuTagDetailFieldMapper = new CmuTagDetail.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CmuTagDetail cmuTagDetail = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuTagDetail>() {
            @Override
            public CmuTagDetail read(ResponseReader reader) {
              return cmuTagDetailFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuTagDetail);
        }
      }
    }
  }

  /**
   * Liked-tag search result for the userId variable, with page 0 and size 20. Its entries carry
   * the smaller CmuTagBase fragment instead of CmuTagDetail.
   */
  public static class SearchUserLikedTags {
    /**
     * Same three descriptors in the same order as the other tag searches; the mapper and
     * marshaller use positions 0, 1 and 2.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total;

    final java.util.List<List4> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * The type name is required; total and list may be null when the response omits them.
     */
    public SearchUserLikedTags(String __typename, Integer total, java.util.List<List4> list) {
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

    public java.util.List<List4> list() {
      return this.list;
    }

    /**
     * Writes the three fields; each List4 element writes through its own marshaller.
     */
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
                listItemWriter.writeObject(item != null ? ((List4) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchUserLikedTags{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "list=" + list
          + "}";
      }
      return $toString;
    }

    /**
     * Null-aware comparison for total and list; direct comparison for the type name.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchUserLikedTags) {
        SearchUserLikedTags that = (SearchUserLikedTags) o;
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
      }
      return false;
    }

    /**
     * Three-field hash; a null total or list contributes 0 before the next multiply.
     */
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
     * Parses searchUserLikedTags, building each element with one shared List4 mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchUserLikedTags> {
      final List4.Mapper listFieldMapper = new List4.Mapper();

      @Override
      public SearchUserLikedTags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        // Elements are read in order; a null list in the response yields a null field.
        final java.util.List<List4> list = reader.readList($responseFields[2], new ResponseReader.ListReader<List4>() {
          @Override
          public List4 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<List4>() {
              @Override
              public List4 read(ResponseReader reader) {
                return listFieldMapper.map(reader);
              }
            });
          }
        });
        return new SearchUserLikedTags(__typename, total, list);
      }
    }
  }

  /**
   * Liked-tag entry: type name plus a CmuTagBase fragment read from the same object.
   */
  public static class List4 {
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
     * Both arguments are mandatory and checked here.
     */
    public List4(String __typename, Fragments fragments) {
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
     * Writes the type name, then the CmuTagBase fields into the same object.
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
        $toString = "List4{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when the type name and fragment both match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof List4) {
        List4 that = (List4) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two-field hash, memoized after the first computation.
     */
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
     * Reads the type name, then hands the same reader to the fragment mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<List4> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public List4 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new List4(__typename, fragments);
      }
    }

    /**
     * Holds the CmuTagBase fragment, the lighter tag shape used by this search.
     */
    public static class Fragments {
      final CmuTagBase cmuTagBase;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Null is rejected with "cmuTagBase == null".
       */
      public Fragments(CmuTagBase cmuTagBase) {
        this.cmuTagBase = Utils.checkNotNull(cmuTagBase, "cmuTagBase == null");
      }

      public CmuTagBase cmuTagBase() {
        return this.cmuTagBase;
      }

      /**
       * Writes the fragment's fields through writeFragment into the List4 object.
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.cmuTagBase.equals(that.cmuTagBase);
        }
        return false;
      }

      /**
       * 1000003 XOR the fragment's hash, cached after the first call.
       */
      @Override
      public int hashCode() {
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
       * Reads CmuTagBase from the current List4 object through the imported mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuTagBase.Mapper cmuTagBaseFieldMapper = new CmuTagBase.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback reader is positioned on the List4 object itself, not on a nested child.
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
   * Result of the followed-tags post search, which takes $page, $userId and $readerUserId. It has
   * no total or list of its own: everything beyond the type name comes from the
   * CmuPostListingDefault fragment.
   */
  public static class SearchCommunityPostsByUserFollowedTags {
    /**
     * Only index 0, the type name, is read or written directly; the listing's fields are handled
     * through the fragment.
     */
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
     * Both arguments are required. A null block is represented by a null field in Data, never by a
     * null fragment here.
     */
    public SearchCommunityPostsByUserFollowedTags(String __typename, Fragments fragments) {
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
     * Writes the type name, then the listing fragment's fields into the same object.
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
        $toString = "SearchCommunityPostsByUserFollowedTags{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when the type name and the listing fragment match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchCommunityPostsByUserFollowedTags) {
        SearchCommunityPostsByUserFollowedTags that = (SearchCommunityPostsByUserFollowedTags) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two-field hash; if both parts hashed to 0 the result would be -721379959.
     */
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
     * Reads the type name, then the listing fragment from the same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchCommunityPostsByUserFollowedTags> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchCommunityPostsByUserFollowedTags map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is reused, so the fragment's list of posts is read from this block's own
        // object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchCommunityPostsByUserFollowedTags(__typename, fragments);
      }
    }

    /**
     * Holds the CmuPostListingDefault fragment. Its query selection is where $checkStatusUserId
     * feeds the hasFollowed, hasLiked and hasBookmarked arguments.
     */
    public static class Fragments {
      final CmuPostListingDefault cmuPostListingDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * The fragment is mandatory; null fails with "cmuPostListingDefault == null".
       */
      public Fragments(CmuPostListingDefault cmuPostListingDefault) {
        this.cmuPostListingDefault = Utils.checkNotNull(cmuPostListingDefault, "cmuPostListingDefault == null");
      }

      public CmuPostListingDefault cmuPostListingDefault() {
        return this.cmuPostListingDefault;
      }

      /**
       * Delegates to the imported listing's marshaller via writeFragment.
       */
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

      /**
       * Hash is 1000003 XOR the listing's hash, cached.
       */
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
       * Reads CmuPostListingDefault from the enclosing post-search object.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The imported listing mapper is created once and reused for each parse this Mapper
          // performs.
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
   * Recommended-post search result, taking $page and $readerUserId but no $userId. Otherwise it
   * has the same shape as the followed-tags block.
   */
  public static class SearchRecommendCommunityPosts {
    /**
     * As in the followed-tags block, only the type name descriptor is used directly.
     */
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
     * Rejects null for both the type name and the fragment wrapper.
     */
    public SearchRecommendCommunityPosts(String __typename, Fragments fragments) {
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
     * Writes the type name, then the listing fields into the same object.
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
        $toString = "SearchRecommendCommunityPosts{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Matches only another SearchRecommendCommunityPosts with equal parts; a followed-tags block
     * with identical content is not equal, because the instanceof check fails.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchRecommendCommunityPosts) {
        SearchRecommendCommunityPosts that = (SearchRecommendCommunityPosts) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Two-field multiply-and-XOR hash, stored before the flag is set.
     */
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
     * Reads the type name, then the listing fragment from the same object.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchRecommendCommunityPosts> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchRecommendCommunityPosts map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchRecommendCommunityPosts(__typename, fragments);
      }
    }

    /**
     * Holds the CmuPostListingDefault fragment for recommended posts.
     */
    public static class Fragments {
      final CmuPostListingDefault cmuPostListingDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Null fails here with the fragment's name in the message.
       */
      public Fragments(CmuPostListingDefault cmuPostListingDefault) {
        this.cmuPostListingDefault = Utils.checkNotNull(cmuPostListingDefault, "cmuPostListingDefault == null");
      }

      public CmuPostListingDefault cmuPostListingDefault() {
        return this.cmuPostListingDefault;
      }

      /**
       * Writes the fragment's fields into the block via writeFragment.
       */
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

      /**
       * Hash is 1000003 XOR the fragment's hash, cached once computed.
       */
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
       * Reads the listing fragment from the recommended-posts object.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The imported listing mapper builds the fragment from the reader positioned on this
          // block.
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
}
