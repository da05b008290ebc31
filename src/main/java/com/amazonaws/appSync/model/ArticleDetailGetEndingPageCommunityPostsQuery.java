/*
 * Defines one GraphQL query that fetches a page of community post listings, four per page, and
 * plugs it into the Apollo runtime. Callers build it with the constructor or Builder, which
 * capture five variables into Variables. The runtime asks for queryDocument, variables and
 * operationId to compose the request body, then hands the response back through parse. Parsing
 * runs Data.Mapper, which reads the nullable getEndingPageCommunityPosts object through
 * GetEndingPageCommunityPosts.Mapper and its Fragments.Mapper into a CmuPostListingDefault. The
 * resulting value objects have final fields, can be written back out through their marshallers,
 * and cache their toString and hashCode on first use.
 */
package com.amazonaws.appSync.model;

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

import org.jetbrains.annotations.NotNull;

public final class ArticleDetailGetEndingPageCommunityPostsQuery implements Query<ArticleDetailGetEndingPageCommunityPostsQuery.Data, ArticleDetailGetEndingPageCommunityPostsQuery.Data, ArticleDetailGetEndingPageCommunityPostsQuery.Variables> {
  /**
   * Returned by operationId. The default composeRequestBody overloads pass autoPersistQueries as
   * false, so this id matters mainly through the three-argument overload or to callers of
   * operationId.
   */
  public static final String OPERATION_ID = "3451f6b8578661e3cb89d2b345cfc5fff0156718a40d561d3b3dc2b8860f3162";

  /**
   * Holds the query plus every fragment it spreads in one string, so the server can resolve
   * cmuPostListingDefault and the fragments nested inside it; minify collapses the whitespace once
   * at class load. The page size is the literal 4 in the text. $checkStatusUserId is used only by
   * the hasFollowed, hasLiked and hasBookmarked fields inside the fragment, not by the top-level
   * call.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query ArticleDetailGetEndingPageCommunityPosts($page: Int!, $tagStr: String!, $aiTagStr: String!, $checkStatusUserId: String!, $readerUserId: String!) {\n"
        + "  getEndingPageCommunityPosts(page: $page, size: 4, tagStr: $tagStr, aiTagStr: $aiTagStr, readerUserId: $readerUserId) {\n"
        + "    __typename\n"
        + "    ...cmuPostListingDefault\n"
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
        + "}"
  );

  /**
   * A single shared instance, so name() returns the same object for every query; the string
   * matches the operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ArticleDetailGetEndingPageCommunityPosts";
    }
  };

  /**
   * Set once in the constructor and never replaced; it is the only per-instance state of the
   * query.
   */
  private final ArticleDetailGetEndingPageCommunityPostsQuery.Variables variables;

  /**
   * page has no range check, so any int, including zero or a negative value, is sent to the server
   * unchanged.
   */
  public ArticleDetailGetEndingPageCommunityPostsQuery(int page, @NotNull String tagStr,
      @NotNull String aiTagStr, @NotNull String checkStatusUserId, @NotNull String readerUserId) {
    // The four String arguments are checked before Variables is built, so a null fails here with
    // the named message instead of reaching Variables.
    Utils.checkNotNull(tagStr, "tagStr == null");
    Utils.checkNotNull(aiTagStr, "aiTagStr == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(readerUserId, "readerUserId == null");
    variables = new ArticleDetailGetEndingPageCommunityPostsQuery.Variables(page, tagStr, aiTagStr, checkStatusUserId, readerUserId);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ArticleDetailGetEndingPageCommunityPostsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ArticleDetailGetEndingPageCommunityPostsQuery.Data> responseFieldMapper(
      ) {
    // Returns a fresh mapper on each call; the response parser uses it to turn the data object of
    // a response into Data.
    return new ArticleDetailGetEndingPageCommunityPostsQuery.Data.Mapper();
  }

  /**
   * An alternative to the constructor; Builder.build lists which values are required.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ArticleDetailGetEndingPageCommunityPostsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse path ends here: the other three overloads either wrap bytes in a Buffer or
    // supply ScalarTypeAdapters.DEFAULT, then call this one.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ArticleDetailGetEndingPageCommunityPostsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the ByteString into a fresh okio Buffer, which is a BufferedSource, so the
    // source-based overload does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ArticleDetailGetEndingPageCommunityPostsQuery.Data> parse(final BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ArticleDetailGetEndingPageCommunityPostsQuery.Data> parse(final ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The flags false and true turn off automatic persisted-query mode and put the full
    // QUERY_DOCUMENT in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, but uses the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose persisted-query mode and whether to leave out the document text. With
    // withQueryDocument false, the server must already know the query by its id.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public ArticleDetailGetEndingPageCommunityPostsQuery.Data wrapData(ArticleDetailGetEndingPageCommunityPostsQuery.Data data) {
    // Data is both the raw and the wrapped type parameter of Query, so no conversion is needed.
    return data;
  }

  /**
   * Holds the five operation variables in two forms: typed fields for the accessors and the
   * marshaller, and a name-to-value map for valueMap.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order set in the constructor, and transient keeps the map
     * out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final @NotNull String tagStr;

    private final @NotNull String aiTagStr;

    private final @NotNull String checkStatusUserId;

    private final @NotNull String readerUserId;

    Variables(int page, @NotNull String tagStr, @NotNull String aiTagStr,
        @NotNull String checkStatusUserId, @NotNull String readerUserId) {
      this.page = page;
      this.tagStr = tagStr;
      this.aiTagStr = aiTagStr;
      this.checkStatusUserId = checkStatusUserId;
      this.readerUserId = readerUserId;
      // The map keys must match the $-names in QUERY_DOCUMENT and the variableName entries in
      // Data.$responseFields. page is boxed to an Integer here.
      this.valueMap.put("page", page);
      this.valueMap.put("tagStr", tagStr);
      this.valueMap.put("aiTagStr", aiTagStr);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("readerUserId", readerUserId);
    }

    public int page() {
      return page;
    }

    public @NotNull String tagStr() {
      return tagStr;
    }

    public @NotNull String aiTagStr() {
      return aiTagStr;
    }

    public @NotNull String checkStatusUserId() {
      return checkStatusUserId;
    }

    public @NotNull String readerUserId() {
      return readerUserId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view: callers cannot change the map, but the view still reflects the
      // map underneath.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables in the same order as the constructor. page goes through writeInt and
      // the rest through writeString, matching the Int! and String! declarations in the query.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("page", page);
          writer.writeString("tagStr", tagStr);
          writer.writeString("aiTagStr", aiTagStr);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeString("readerUserId", readerUserId);
        }
      };
    }
  }

  /**
   * 社群文章清單
   */
  public static class GetEndingPageCommunityPosts {
    /**
     * Read by index: entry 0 is the __typename field that Mapper reads and marshaller writes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts.Fragments fragments;

    /**
     * Cache fields for toString and hashCode. volatile makes a value computed on one thread
     * visible to others, and transient keeps the caches out of serialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetEndingPageCommunityPosts(@NotNull String __typename,
        @NotNull ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts.Fragments fragments) {
      // Both values are required, so a response object without __typename fails here when Mapper
      // builds the instance.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts.Fragments fragments(
        ) {
      return this.fragments;
    }

    /**
     * Writes __typename first, then lets the fragment marshaller write the listing fields into the
     * same object, mirroring how Mapper reads them.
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
      // The string is built on the first call and cached; later calls return the same string.
      if ($toString == null) {
        $toString = "GetEndingPageCommunityPosts{"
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
      if (o instanceof ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts) {
        ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts that = (ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts) o;
        // Equality needs both the type name and the fragment contents to match.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is memoized, and the separate flag lets a computed hash of 0 be cached as well.
      // Trace: h starts at 1 and becomes 1000003 after the first multiply. It is then XORed with
      // the __typename hash, multiplied by 1000003 again (wrapping on int overflow), and XORed
      // with the fragments hash. $hashCode is written before the volatile flag, so a thread that
      // sees the flag as true also sees the hash.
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
     * Creates one Fragments.Mapper per instance and reuses it for every object this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts> {
      final ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts.Fragments.Mapper fragmentsFieldMapper = new ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts.Fragments.Mapper();

      @Override
      public ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts map(
          ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment mapper reads from the same reader, so the fragment's fields come from this
        // same response object, not from a nested one.
        final ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts(__typename, fragments);
      }
    }

    /**
     * Wraps the single fragment spread on this object; the listing fields themselves live in
     * CmuPostListingDefault, not here.
     */
    public static class Fragments {
      final @NotNull CmuPostListingDefault cmuPostListingDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull CmuPostListingDefault cmuPostListingDefault) {
        this.cmuPostListingDefault = Utils.checkNotNull(cmuPostListingDefault, "cmuPostListingDefault == null");
      }

      public @NotNull CmuPostListingDefault cmuPostListingDefault() {
        return this.cmuPostListingDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment places the fragment's fields directly in the current object instead of
            // nesting them under a key.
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
        // Equality depends only on the fragment value.
        if (o instanceof Fragments) {
          ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts.Fragments that = (ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts.Fragments) o;
          return this.cmuPostListingDefault.equals(that.cmuPostListingDefault);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Uses the same memoized scheme as the outer class; with one field, the result is 1000003
        // XOR the fragment's hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuPostListingDefault.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts.Fragments> {
        /**
         * A fragment field keyed on __typename with no conditions; readFragment uses it to read
         * the fragment from the current object.
         */
        final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts.Fragments map(
            ResponseReader reader) {
          // The anonymous ObjectReader hands the work to the stored mapper. If readFragment yields
          // null, the Fragments constructor rejects it.
          CmuPostListingDefault cmuPostListingDefault = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuPostListingDefault>() {
            @Override
            public CmuPostListingDefault read(ResponseReader reader) {
              return cmuPostListingDefaultFieldMapper.map(reader);
            }
          });
          return new ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts.Fragments(cmuPostListingDefault);
        }
      }
    }
  }

  /**
   * Root of the parsed response. It holds the one top-level field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map mirrors the call in QUERY_DOCUMENT: size is the literal 4, and each other
     * entry refers by variableName to a key in Variables.valueMap. Renaming a variable therefore
     * means changing the document, this map and valueMap together. The true argument marks the
     * field as nullable, which is why Data accepts and handles null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getEndingPageCommunityPosts", "getEndingPageCommunityPosts", new UnmodifiableMapBuilder<String, Object>(5)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("size", 4)
        .put("tagStr", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tagStr")
        .build())
        .put("aiTagStr", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "aiTagStr")
        .build())
        .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "readerUserId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts getEndingPageCommunityPosts;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check here, unlike GetEndingPageCommunityPosts, because this field is nullable.
     */
    public Data(
        ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts getEndingPageCommunityPosts) {
      this.getEndingPageCommunityPosts = getEndingPageCommunityPosts;
    }

    /**
     * 社群文章清單
     */
    public ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts getEndingPageCommunityPosts(
        ) {
      return this.getEndingPageCommunityPosts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null field is written as null instead of calling a marshaller on it.
          writer.writeObject($responseFields[0], getEndingPageCommunityPosts != null ? getEndingPageCommunityPosts.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getEndingPageCommunityPosts=" + getEndingPageCommunityPosts
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ArticleDetailGetEndingPageCommunityPostsQuery.Data) {
        ArticleDetailGetEndingPageCommunityPostsQuery.Data that = (ArticleDetailGetEndingPageCommunityPostsQuery.Data) o;
        // Two Data values whose fields are both null are equal; a null field and a non-null field
        // are not.
        return ((this.getEndingPageCommunityPosts == null) ? (that.getEndingPageCommunityPosts == null) : this.getEndingPageCommunityPosts.equals(that.getEndingPageCommunityPosts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null field contributes 0, so such a Data hashes to 1 * 1000003 ^ 0 = 1000003.
        h ^= (getEndingPageCommunityPosts == null) ? 0 : getEndingPageCommunityPosts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ArticleDetailGetEndingPageCommunityPostsQuery.Data> {
      final ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts.Mapper getEndingPageCommunityPostsFieldMapper = new ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts.Mapper();

      @Override
      public ArticleDetailGetEndingPageCommunityPostsQuery.Data map(ResponseReader reader) {
        // The ObjectReader maps the nested object with the field mapper created once for this
        // Data.Mapper.
        final ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts getEndingPageCommunityPosts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts>() {
          @Override
          public ArticleDetailGetEndingPageCommunityPostsQuery.GetEndingPageCommunityPosts read(
              ResponseReader reader) {
            return getEndingPageCommunityPostsFieldMapper.map(reader);
          }
        });
        return new ArticleDetailGetEndingPageCommunityPostsQuery.Data(getEndingPageCommunityPosts);
      }
    }
  }

  /**
   * A mutable collector for the five variables. Each setter returns this for chaining, can be
   * called in any order or more than once, and the last value set is the one kept.
   */
  public static final class Builder {
    private int page;

    private @NotNull String tagStr;

    private @NotNull String aiTagStr;

    private @NotNull String checkStatusUserId;

    private @NotNull String readerUserId;

    /**
     * Package-private, so code outside the package gets a Builder only through builder().
     */
    Builder() {
    }

    /**
     * If this is never called, page stays at the int default of 0, and build sends that value.
     */
    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder tagStr(@NotNull String tagStr) {
      this.tagStr = tagStr;
      return this;
    }

    public Builder aiTagStr(@NotNull String aiTagStr) {
      this.aiTagStr = aiTagStr;
      return this;
    }

    public Builder checkStatusUserId(@NotNull String checkStatusUserId) {
      this.checkStatusUserId = checkStatusUserId;
      return this;
    }

    public Builder readerUserId(@NotNull String readerUserId) {
      this.readerUserId = readerUserId;
      return this;
    }

    /**
     * Only the four Strings are required; leaving any of them unset makes build fail with the
     * named message.
     */
    public ArticleDetailGetEndingPageCommunityPostsQuery build() {
      Utils.checkNotNull(tagStr, "tagStr == null");
      Utils.checkNotNull(aiTagStr, "aiTagStr == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(readerUserId, "readerUserId == null");
      // The constructor repeats the same null checks, so both ways of creating the query enforce
      // the same rules.
      return new ArticleDetailGetEndingPageCommunityPostsQuery(page, tagStr, aiTagStr, checkStatusUserId, readerUserId);
    }
  }
}
