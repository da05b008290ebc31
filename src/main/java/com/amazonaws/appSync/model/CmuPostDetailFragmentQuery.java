/*
 * Defines one GraphQL query operation for the Apollo client runtime that, in a single request,
 * fetches a community post by id twice, once through getCommunityPostByPostId and once through
 * getCommunityPostByPostIdForEdit, plus the first page of a tag search. A caller supplies four
 * non-null string variables through the constructor or the Builder. Variables holds them and
 * writes them into the request body that composeRequestBody gets from
 * OperationRequestBodyComposer. On the way back, parse hands the response to
 * SimpleOperationResponseParser, which uses responseFieldMapper: Data.Mapper reads the three root
 * objects, and each nested Mapper reads its own scalar fields and then delegates the shared
 * selection to CmuPostDetailDefault.Mapper or CmuPostListingDefault.Mapper. Every response type
 * can be written back through its marshaller in the order it was read, and it caches its toString
 * and hashCode because all its fields are final.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.fragment.CmuPostDetailDefault;
import com.amazonaws.appSync.model.fragment.CmuPostListingDefault;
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
 * Implements Apollo's Query with Data as both the raw and the wrapped result type, so wrapData is
 * an identity. The only instance field is the Variables object built at construction, which leaves
 * each query object immutable.
 */
public final class CmuPostDetailFragmentQuery implements Query<CmuPostDetailFragmentQuery.Data, CmuPostDetailFragmentQuery.Data, CmuPostDetailFragmentQuery.Variables> {
  /**
   * Returned unchanged by operationId(). The composer uses it for the persisted-query form of the
   * request body that autoPersistQueries selects, so it stays paired with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "48c25f552fca33a420c7c4bde7ca21d0f93a522f6d02a562b1904760e1d8dd59";

  /**
   * Document text sent to the server, minified once when the class loads. It selects the three
   * root fields and pulls in every fragment those selections reference, directly or through other
   * fragments. page is fixed at 0 for the search, so only the first page is ever requested.
   * $postId feeds both post lookups, and $checkStatusUserId is used only inside fragments. A field
   * added here must also be read by the matching Mapper or fragment class, or the parsed result
   * will not carry it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuPostDetailFragmentQuery($postId: String!, $tagId: String!, $checkStatusUserId: String!, $readerUserId: String!) {\n"
        + "  getCommunityPostByPostId(postId: $postId) {\n"
        + "    __typename\n"
        + "    ...cmuPostDetailDefault\n"
        + "    postStatus\n"
        + "    postDate\n"
        + "  }\n"
        + "  getCommunityPostByPostIdForEdit(postId: $postId) {\n"
        + "    __typename\n"
        + "    ...cmuPostDetailDefault\n"
        + "    postStatus\n"
        + "    postDate\n"
        + "  }\n"
        + "  searchCommunityPostsByTagAndSubtagId(page: 0, tagId: $tagId, readerUserId: $readerUserId) {\n"
        + "    __typename\n"
        + "    ...cmuPostListingDefault\n"
        + "  }\n"
        + "}\n"
        + "fragment cmuPostDetailDefault on PostItem {\n"
        + "  __typename\n"
        + "  postId\n"
        + "  title\n"
        + "  content\n"
        + "  commentCount\n"
        + "  reactionCount\n"
        + "  displayDateStr\n"
        + "  firebaseDateStr\n"
        + "  userInfo {\n"
        + "    __typename\n"
        + "    ...baseUserInfoWithBadges\n"
        + "    nofFollowers\n"
        + "    communityDescription\n"
        + "    hasFollowed(userIdCheckFollowed: $checkStatusUserId)\n"
        + "    level {\n"
        + "      __typename\n"
        + "      level\n"
        + "      imgInfo {\n"
        + "        __typename\n"
        + "        imageURL\n"
        + "        width\n"
        + "        height\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  media {\n"
        + "    __typename\n"
        + "    list {\n"
        + "      __typename\n"
        + "      ...cmuMedia\n"
        + "      caption\n"
        + "      campaignVoteCount\n"
        + "      hasLiked(userIdCheckLiked: $checkStatusUserId)\n"
        + "    }\n"
        + "  }\n"
        + "  hasLiked(userIdCheckLiked: $checkStatusUserId)\n"
        + "  hasBookmarked(userIdCheckBookmarked: $checkStatusUserId)\n"
        + "  reactionType {\n"
        + "    __typename\n"
        + "    payload {\n"
        + "      __typename\n"
        + "      items {\n"
        + "        __typename\n"
        + "        reactionTypeId\n"
        + "        icon\n"
        + "        name\n"
        + "        activate\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  tagDetail {\n"
        + "    __typename\n"
        + "    mainTags {\n"
        + "      __typename\n"
        + "      ...cmuTagBase\n"
        + "    }\n"
        + "    subTags {\n"
        + "      __typename\n"
        + "      ...cmuTagBase\n"
        + "    }\n"
        + "  }\n"
        + "  shareMsg {\n"
        + "    __typename\n"
        + "    url\n"
        + "    title\n"
        + "    remark\n"
        + "  }\n"
        + "  price\n"
        + "  rating\n"
        + "  locationFullAddress\n"
        + "  locationName\n"
        + "  googlePlaceId\n"
        + "  latitude\n"
        + "  longitude\n"
        + "  addressComponent {\n"
        + "    __typename\n"
        + "    ...addressComponent\n"
        + "  }\n"
        + "  displayCampaignTag\n"
        + "  latestCampaign {\n"
        + "    __typename\n"
        + "    ...cmuCampaignMaster\n"
        + "  }\n"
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
        + "}\n"
        + "fragment addressComponent on AddressComponent {\n"
        + "  __typename\n"
        + "  name\n"
        + "  shortName\n"
        + "  type\n"
        + "}\n"
        + "fragment cmuCampaignMaster on CampaignMaster {\n"
        + "  __typename\n"
        + "  name\n"
        + "  ctaText\n"
        + "  campaignUrl\n"
        + "  startDate\n"
        + "  endDate\n"
        + "  type\n"
        + "  keywords\n"
        + "  isEnd\n"
        + "  hasResult\n"
        + "  lastRankingDate\n"
        + "  id\n"
        + "  displayCampaignTag\n"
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
        + "}"
  );

  /**
   * Fixed name reported through name(); it matches the operation name written at the top of
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuPostDetailFragmentQuery";
    }
  };

  /**
   * Created once in the constructor and never replaced. variables() hands out this same instance,
   * and the composer reads it to fill the request body.
   */
  private final CmuPostDetailFragmentQuery.Variables variables;

  /**
   * Rejects null for each argument before building Variables, so a query object never carries a
   * missing required variable; all four are declared String! in the document. Utils.checkNotNull
   * throws with the given message when its argument is null.
   */
  public CmuPostDetailFragmentQuery(String postId, String tagId,
      String checkStatusUserId, String readerUserId) {
    Utils.checkNotNull(postId, "postId == null");
    Utils.checkNotNull(tagId, "tagId == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(readerUserId, "readerUserId == null");
    // Both forms of the variables, the typed fields and the name-to-value map, are filled inside
    // this one constructor call.
    variables = new CmuPostDetailFragmentQuery.Variables(postId, tagId, checkStatusUserId, readerUserId);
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
   * The raw and wrapped data types are the same class, so the parsed Data is returned as is.
   */
  @Override
  public CmuPostDetailFragmentQuery.Data wrapData(CmuPostDetailFragmentQuery.Data data) {
    return data;
  }

  @Override
  public CmuPostDetailFragmentQuery.Variables variables() {
    return variables;
  }

  /**
   * Creates a fresh Data.Mapper on each call. The parser uses it as the entry point, and it owns
   * one mapper per root field.
   */
  @Override
  public ResponseFieldMapper<CmuPostDetailFragmentQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Alternative to the constructor for setting the four variables by name; build() applies the
   * same null checks before constructing the query.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All other parse overloads end up here. SimpleOperationResponseParser reads the response from
   * source and builds Data through responseFieldMapper(), using the given adapters for any custom
   * scalar types.
   */
  @Override
  public Response<CmuPostDetailFragmentQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuPostDetailFragmentQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the overload above can read them as a
    // BufferedSource.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuPostDetailFragmentQuery.Data> parse(final BufferedSource source)
      throws IOException {
    // Fills in ScalarTypeAdapters.DEFAULT for callers that register no custom scalar mapping.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuPostDetailFragmentQuery.Data> parse(final ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Default request body: autoPersistQueries is false and withQueryDocument is true, so the full
   * QUERY_DOCUMENT text is sent together with the variables.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Same body as the overload above, built with the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose the persisted-query mode and whether the document text is included. The
   * two shorter overloads fix these flags to false and true.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the four request variables in two forms: named final fields for the typed getters and
   * the marshaller, and valueMap for generic access by the runtime. Both forms are filled once in
   * the package-private constructor, so only code in this package, such as this query, creates
   * instances.
   */
  @SuppressWarnings("CanBeFinal")
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists postId, tagId, checkStatusUserId
     * and readerUserId in that order. The transient modifier keeps the map out of Java
     * serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String postId;

    private final String tagId;

    private final String checkStatusUserId;

    private final String readerUserId;

    /**
     * No null checks here; the enclosing query constructor has already checked each argument
     * before calling this.
     */
    Variables(String postId, String tagId, String checkStatusUserId,
        String readerUserId) {
      this.postId = postId;
      this.tagId = tagId;
      this.checkStatusUserId = checkStatusUserId;
      this.readerUserId = readerUserId;
      // Keys match the $-variable names declared in QUERY_DOCUMENT; a renamed key would leave that
      // document variable unfilled.
      this.valueMap.put("postId", postId);
      this.valueMap.put("tagId", tagId);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("readerUserId", readerUserId);
    }

    public String postId() {
      return postId;
    }

    public String tagId() {
      return tagId;
    }

    public String checkStatusUserId() {
      return checkStatusUserId;
    }

    public String readerUserId() {
      return readerUserId;
    }

    /**
     * Returns a read-only view over the map rather than a copy. The map is never changed after
     * construction, so the view's contents stay fixed.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables into the variables object of the request body; the composer calls this
     * while serializing the request.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same four names and order as valueMap. Each value is non-null because of the checks
          // before construction, so each one is written as a string value.
          writer.writeString("postId", postId);
          writer.writeString("tagId", tagId);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeString("readerUserId", readerUserId);
        }
      };
    }
  }

  /**
   * Result of searchCommunityPostsByTagAndSubtagId: a __typename plus the cmuPostListingDefault
   * fragment, which carries the listing itself. Instances are immutable, so the cached toString
   * and hashCode stay valid for the object's lifetime.
   */
  @SuppressWarnings("WeakerAccess")
  public static class SearchCommunityPostsByTagAndSubtagId {
    /**
     * Only index 0 is read or written by this class. The typename is read through it, and the
     * fragment's fields are read from the same response object by Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    /**
     * Required, because the constructor rejects null; a response object that yields no __typename
     * cannot be mapped into this type.
     */
    final String __typename;

    /**
     * Never null. It holds the fragment view of this same response object, not a nested child
     * object.
     */
    private final Fragments fragments;

    /**
     * Lazily built string cache. It is volatile so another thread sees either null or the whole
     * string. The source fields are final, so the cached text never goes stale.
     */
    private transient volatile String $toString;

    /**
     * Written before $hashCodeMemoized is set. Because both are volatile, a thread that sees the
     * flag as true also sees the finished hash value.
     */
    private transient volatile int $hashCode;

    /**
     * Two threads racing on the first hashCode call may both compute the hash, but they get the
     * same value from the same final fields.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required; Mapper passes in the typename read from the response and the
     * parsed fragments.
     */
    public SearchCommunityPostsByTagAndSubtagId(String __typename,
        Fragments fragments) {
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
     * Writes this object back in the order Mapper reads it: the typename first, then the fragment
     * fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          final ResponseWriter $fragmentsWriter = writer;
          // Passing the same writer rather than a child writer places the fragment's fields
          // directly beside __typename instead of under a nested key.
          fragments.marshaller().marshal($fragmentsWriter);
        }
      };
    }

    /**
     * The first call builds and stores the string, and later calls return the cached copy. Nested
     * objects contribute through their own toString.
     */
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

    /**
     * Compares the typename and fragments by value. Both are non-null by constructor contract, so
     * neither needs a null guard.
     */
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

    /**
     * Multiplies then XORs each field in declaration order, wrapping on int overflow. The first
     * step turns h = 1 into 1000003 before any field is mixed in, and because every later field is
     * multiplied in too, swapping field order changes the result.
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
     * Reads one search result object. It keeps a single fragments mapper and reuses it across
     * calls, since that mapper holds only final fields.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchCommunityPostsByTagAndSubtagId> {
      final SearchCommunityPostsByTagAndSubtagId.Fragments.Mapper fragmentsFieldMapper = new SearchCommunityPostsByTagAndSubtagId.Fragments.Mapper();

      @Override
      public SearchCommunityPostsByTagAndSubtagId map(ResponseReader reader) {
        // Reads the typename first. The fragment mapper then reads from the same reader, because
        // the fragment's fields sit on this same object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchCommunityPostsByTagAndSubtagId(__typename, fragments);
      }
    }

    /**
     * Groups the named fragments spread into this selection; here that is only
     * cmuPostListingDefault, which is required.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Fragments {
      /**
       * Non-null after construction; it holds every listing field that the fragment selects.
       */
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

      /**
       * writeFragment lets the fragment's own marshaller emit its fields into the current object.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseWriter $writer = writer;
            $writer.writeFragment(cmuPostListingDefault.marshaller());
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
       * Single-field form of the outer hash. For a fragment whose hashCode is 0, the result is 1 *
       * 1000003 ^ 0 = 1000003.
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
       * Reads the fragment from the current object and wraps it in Fragments.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The conditions list is empty, so nothing limits when the fragment is read. The result
         * must still be non-null, because the Fragments constructor rejects null.
         */
        static final ResponseField[] $responseFields = {
                  ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every read.
         */
        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The anonymous ObjectReader adapts the fragment mapper to readFragment's callback. It
          // receives a reader positioned on this same object.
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
   * Result of getCommunityPostByPostIdForEdit. It reads the typename and two optional strings
   * itself and leaves the remaining post fields to the cmuPostDetailDefault fragment.
   */
  @SuppressWarnings("WeakerAccess")
  public static class GetCommunityPostByPostIdForEdit {
    /**
     * Mapper and the marshaller use entries 0 to 2, in this order. postStatus and postDate are
     * declared optional (true), so null is accepted for them.
     */
    static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forString("postStatus", "postStatus", null, true, Collections.emptyList()),
              ResponseField.forString("postDate", "postDate", null, true, Collections.emptyList()),
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * May be null; equals, hashCode and the marshaller all handle the null case.
     */
    final String postStatus;

    final String postDate;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetCommunityPostByPostIdForEdit(String __typename, String postStatus,
        String postDate, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // postStatus and postDate get no null check here, unlike the required typename and
      // fragments.
      this.postStatus = postStatus;
      this.postDate = postDate;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String postStatus() {
      return this.postStatus;
    }

    public String postDate() {
      return this.postDate;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the three scalars in $responseFields order, then the fragment fields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], postStatus);
          writer.writeString($responseFields[2], postDate);
          // The fragment fields go last, into the same writer, so they sit beside the three
          // scalars.
          final ResponseWriter $fragmentsWriter = writer;
          fragments.marshaller().marshal($fragmentsWriter);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetCommunityPostByPostIdForEdit{"
          + "__typename=" + __typename + ", "
          + "postStatus=" + postStatus + ", "
          + "postDate=" + postDate + ", "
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
      if (o instanceof GetCommunityPostByPostIdForEdit) {
        GetCommunityPostByPostIdForEdit that = (GetCommunityPostByPostIdForEdit) o;
        // Nullable fields compare equal only when both are null or equal by value. For example,
        // two objects that differ only in postStatus being null on one and set on the other are
        // unequal.
        return this.__typename.equals(that.__typename)
         && ((this.postStatus == null) ? (that.postStatus == null) : this.postStatus.equals(that.postStatus))
         && ((this.postDate == null) ? (that.postDate == null) : this.postDate.equals(that.postDate))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Null fields contribute 0. An empty String also hashes to 0, so a null postDate and an empty
     * one mix in the same value, while equals still tells them apart.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (postStatus == null) ? 0 : postStatus.hashCode();
        h *= 1000003;
        h ^= (postDate == null) ? 0 : postDate.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the scalars in $responseFields order, then reads the fragment from the same object.
     */
    public static final class Mapper implements ResponseFieldMapper<GetCommunityPostByPostIdForEdit> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public GetCommunityPostByPostIdForEdit map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String postStatus = reader.readString($responseFields[1]);
        final String postDate = reader.readString($responseFields[2]);
        // A null fragment result makes the Fragments constructor throw, so mapping fails instead
        // of returning a partial object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetCommunityPostByPostIdForEdit(__typename, postStatus, postDate, fragments);
      }
    }

    /**
     * Wraps the cmuPostDetailDefault fragment. It is a separate class from
     * GetCommunityPostByPostId.Fragments despite having the same shape, so the two types are not
     * interchangeable.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Fragments {
      final CmuPostDetailDefault cmuPostDetailDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuPostDetailDefault cmuPostDetailDefault) {
        this.cmuPostDetailDefault = Utils.checkNotNull(cmuPostDetailDefault, "cmuPostDetailDefault == null");
      }

      public CmuPostDetailDefault cmuPostDetailDefault() {
        return this.cmuPostDetailDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseWriter $writer = writer;
            $writer.writeFragment(cmuPostDetailDefault.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuPostDetailDefault=" + cmuPostDetailDefault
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
          return this.cmuPostDetailDefault.equals(that.cmuPostDetailDefault);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuPostDetailDefault.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Same reading scheme as the listing fragment mapper, but it builds a CmuPostDetailDefault
       * through its own stored mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
                  ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final CmuPostDetailDefault.Mapper cmuPostDetailDefaultFieldMapper = new CmuPostDetailDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CmuPostDetailDefault cmuPostDetailDefault = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuPostDetailDefault>() {
            @Override
            public CmuPostDetailDefault read(ResponseReader reader) {
              return cmuPostDetailDefaultFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuPostDetailDefault);
        }
      }
    }
  }

  /**
   * Result of getCommunityPostByPostId. It has the same fields, reading order and null rules as
   * GetCommunityPostByPostIdForEdit; only the root field that fills it differs.
   */
  @SuppressWarnings("WeakerAccess")
  public static class GetCommunityPostByPostId {
    /**
     * Mapper and the marshaller use entries 0 to 2, and both strings are optional.
     */
    static final ResponseField[] $responseFields = {
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
              ResponseField.forString("postStatus", "postStatus", null, true, Collections.emptyList()),
              ResponseField.forString("postDate", "postDate", null, true, Collections.emptyList()),
              ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    final String postStatus;

    final String postDate;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Typename and fragments are required; postStatus and postDate may be null.
     */
    public GetCommunityPostByPostId(String __typename, String postStatus,
        String postDate, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.postStatus = postStatus;
      this.postDate = postDate;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String postStatus() {
      return this.postStatus;
    }

    public String postDate() {
      return this.postDate;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], postStatus);
          writer.writeString($responseFields[2], postDate);
          final ResponseWriter $fragmentsWriter = writer;
          fragments.marshaller().marshal($fragmentsWriter);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetCommunityPostByPostId{"
          + "__typename=" + __typename + ", "
          + "postStatus=" + postStatus + ", "
          + "postDate=" + postDate + ", "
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
      if (o instanceof GetCommunityPostByPostId) {
        GetCommunityPostByPostId that = (GetCommunityPostByPostId) o;
        return this.__typename.equals(that.__typename)
         && ((this.postStatus == null) ? (that.postStatus == null) : this.postStatus.equals(that.postStatus))
         && ((this.postDate == null) ? (that.postDate == null) : this.postDate.equals(that.postDate))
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
        h ^= (postStatus == null) ? 0 : postStatus.hashCode();
        h *= 1000003;
        h ^= (postDate == null) ? 0 : postDate.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Data.Mapper runs this for the getCommunityPostByPostId object. It reads typename, postStatus
     * and postDate, then the fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<GetCommunityPostByPostId> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public GetCommunityPostByPostId map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String postStatus = reader.readString($responseFields[1]);
        final String postDate = reader.readString($responseFields[2]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new GetCommunityPostByPostId(__typename, postStatus, postDate, fragments);
      }
    }

    /**
     * Wraps the cmuPostDetailDefault fragment for this root field; its hashCode, equals and
     * toString follow the same rules as the other Fragments classes.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Fragments {
      final CmuPostDetailDefault cmuPostDetailDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuPostDetailDefault cmuPostDetailDefault) {
        this.cmuPostDetailDefault = Utils.checkNotNull(cmuPostDetailDefault, "cmuPostDetailDefault == null");
      }

      public CmuPostDetailDefault cmuPostDetailDefault() {
        return this.cmuPostDetailDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseWriter $writer = writer;
            $writer.writeFragment(cmuPostDetailDefault.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuPostDetailDefault=" + cmuPostDetailDefault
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
          return this.cmuPostDetailDefault.equals(that.cmuPostDetailDefault);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuPostDetailDefault.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Reads the detail fragment from the current object with no type conditions, reusing one
       * stored CmuPostDetailDefault.Mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
                  ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final CmuPostDetailDefault.Mapper cmuPostDetailDefaultFieldMapper = new CmuPostDetailDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CmuPostDetailDefault cmuPostDetailDefault = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuPostDetailDefault>() {
            @Override
            public CmuPostDetailDefault read(ResponseReader reader) {
              return cmuPostDetailDefaultFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuPostDetailDefault);
        }
      }
    }
  }

  /**
   * Root result holding the three top-level fields. Unlike the nested types, every field here may
   * be null, as the optional flags in $responseFields allow, so callers must check each one.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * Argument maps record which arguments each root field was fetched with. Entries shaped as
     * kind Variable with a variableName refer to query variables, while page is stored as the
     * literal 0. They mirror the arguments in QUERY_DOCUMENT, and each builder's initial size
     * equals its entry count.
     */
    static final ResponseField[] $responseFields = {
              ResponseField.forObject("getCommunityPostByPostId", "getCommunityPostByPostId", new UnmodifiableMapBuilder<String, Object>(1)
                .put("postId", new UnmodifiableMapBuilder<String, Object>(2)
                  .put("kind", "Variable")
                  .put("variableName", "postId")
                .build())
              .build(), true, Collections.emptyList()),
              ResponseField.forObject("getCommunityPostByPostIdForEdit", "getCommunityPostByPostIdForEdit", new UnmodifiableMapBuilder<String, Object>(1)
                .put("postId", new UnmodifiableMapBuilder<String, Object>(2)
                  .put("kind", "Variable")
                  .put("variableName", "postId")
                .build())
              .build(), true, Collections.emptyList()),
              ResponseField.forObject("searchCommunityPostsByTagAndSubtagId", "searchCommunityPostsByTagAndSubtagId", new UnmodifiableMapBuilder<String, Object>(3)
                .put("page", 0)
                .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
                  .put("kind", "Variable")
                  .put("variableName", "tagId")
                .build())
                .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
                  .put("kind", "Variable")
                  .put("variableName", "readerUserId")
                .build())
              .build(), true, Collections.emptyList())
    };

    /**
     * May be null when the response carries no object for this root field.
     */
    final GetCommunityPostByPostId getCommunityPostByPostId;

    final GetCommunityPostByPostIdForEdit getCommunityPostByPostIdForEdit;

    final SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null checks, because any of the three root fields may be absent from the response.
     */
    public Data(GetCommunityPostByPostId getCommunityPostByPostId,
        GetCommunityPostByPostIdForEdit getCommunityPostByPostIdForEdit,
        SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId) {
      this.getCommunityPostByPostId = getCommunityPostByPostId;
      this.getCommunityPostByPostIdForEdit = getCommunityPostByPostIdForEdit;
      this.searchCommunityPostsByTagAndSubtagId = searchCommunityPostsByTagAndSubtagId;
    }

    public GetCommunityPostByPostId getCommunityPostByPostId() {
      return this.getCommunityPostByPostId;
    }

    public GetCommunityPostByPostIdForEdit getCommunityPostByPostIdForEdit() {
      return this.getCommunityPostByPostIdForEdit;
    }

    public SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId() {
      return this.searchCommunityPostsByTagAndSubtagId;
    }

    /**
     * Writes the three root fields through writeObject, with null for any field that is absent.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each present root object is written through its own marshaller, and an absent one is
          // written as null, keeping all three in $responseFields order.
          writer.writeObject($responseFields[0], getCommunityPostByPostId != null ? getCommunityPostByPostId.marshaller() : null);
          writer.writeObject($responseFields[1], getCommunityPostByPostIdForEdit != null ? getCommunityPostByPostIdForEdit.marshaller() : null);
          writer.writeObject($responseFields[2], searchCommunityPostsByTagAndSubtagId != null ? searchCommunityPostsByTagAndSubtagId.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getCommunityPostByPostId=" + getCommunityPostByPostId + ", "
          + "getCommunityPostByPostIdForEdit=" + getCommunityPostByPostIdForEdit + ", "
          + "searchCommunityPostsByTagAndSubtagId=" + searchCommunityPostsByTagAndSubtagId
          + "}";
      }
      return $toString;
    }

    /**
     * Compares field by field with null-aware checks.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects with all three fields null are equal, and a null field never equals a
        // present one.
        return ((this.getCommunityPostByPostId == null) ? (that.getCommunityPostByPostId == null) : this.getCommunityPostByPostId.equals(that.getCommunityPostByPostId))
         && ((this.getCommunityPostByPostIdForEdit == null) ? (that.getCommunityPostByPostIdForEdit == null) : this.getCommunityPostByPostIdForEdit.equals(that.getCommunityPostByPostIdForEdit))
         && ((this.searchCommunityPostsByTagAndSubtagId == null) ? (that.searchCommunityPostsByTagAndSubtagId == null) : this.searchCommunityPostsByTagAndSubtagId.equals(that.searchCommunityPostsByTagAndSubtagId));
      }
      return false;
    }

    /**
     * Absent fields contribute 0. With all three fields null the steps only multiply, so the hash
     * is 1000003 cubed, wrapped to int.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getCommunityPostByPostId == null) ? 0 : getCommunityPostByPostId.hashCode();
        h *= 1000003;
        h ^= (getCommunityPostByPostIdForEdit == null) ? 0 : getCommunityPostByPostIdForEdit.hashCode();
        h *= 1000003;
        h ^= (searchCommunityPostsByTagAndSubtagId == null) ? 0 : searchCommunityPostsByTagAndSubtagId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Top of the mapping tree. Each root field is read with readObject, whose callback runs the
     * matching nested mapper on that object's reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetCommunityPostByPostId.Mapper getCommunityPostByPostIdFieldMapper = new GetCommunityPostByPostId.Mapper();

      final GetCommunityPostByPostIdForEdit.Mapper getCommunityPostByPostIdForEditFieldMapper = new GetCommunityPostByPostIdForEdit.Mapper();

      final SearchCommunityPostsByTagAndSubtagId.Mapper searchCommunityPostsByTagAndSubtagIdFieldMapper = new SearchCommunityPostsByTagAndSubtagId.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader only forwards to the stored mapper, so the mapping logic stays in
        // the nested Mapper classes.
        final GetCommunityPostByPostId getCommunityPostByPostId = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetCommunityPostByPostId>() {
          @Override
          public GetCommunityPostByPostId read(ResponseReader reader) {
            return getCommunityPostByPostIdFieldMapper.map(reader);
          }
        });
        final GetCommunityPostByPostIdForEdit getCommunityPostByPostIdForEdit = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<GetCommunityPostByPostIdForEdit>() {
          @Override
          public GetCommunityPostByPostIdForEdit read(ResponseReader reader) {
            return getCommunityPostByPostIdForEditFieldMapper.map(reader);
          }
        });
        final SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<SearchCommunityPostsByTagAndSubtagId>() {
          @Override
          public SearchCommunityPostsByTagAndSubtagId read(ResponseReader reader) {
            return searchCommunityPostsByTagAndSubtagIdFieldMapper.map(reader);
          }
        });
        // The three values are read in $responseFields order and passed to the constructor in the
        // same order.
        return new Data(getCommunityPostByPostId, getCommunityPostByPostIdForEdit, searchCommunityPostsByTagAndSubtagId);
      }
    }
  }

  /**
   * Mutable builder: each setter stores its value and returns this for chaining, and nothing is
   * checked until build().
   */
  public static final class Builder {
    private String postId;

    private String tagId;

    private String checkStatusUserId;

    private String readerUserId;

    /**
     * Package-private; callers get instances through CmuPostDetailFragmentQuery.builder().
     */
    Builder() {
    }

    public Builder postId(String postId) {
      this.postId = postId;
      return this;
    }

    public Builder tagId(String tagId) {
      this.tagId = tagId;
      return this;
    }

    public Builder checkStatusUserId(String checkStatusUserId) {
      this.checkStatusUserId = checkStatusUserId;
      return this;
    }

    public Builder readerUserId(String readerUserId) {
      this.readerUserId = readerUserId;
      return this;
    }

    /**
     * Fails at the first missing variable, checked in the order postId, tagId, checkStatusUserId,
     * readerUserId. For example, a builder with only postId set throws for tagId. The constructor
     * then repeats the same checks.
     */
    public CmuPostDetailFragmentQuery build() {
      Utils.checkNotNull(postId, "postId == null");
      Utils.checkNotNull(tagId, "tagId == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(readerUserId, "readerUserId == null");
      return new CmuPostDetailFragmentQuery(postId, tagId, checkStatusUserId, readerUserId);
    }
  }
}
