/*
 * Defines a GraphQL query for the Apollo client that asks the searchLatestPosts field for a page
 * of posts and reads the reply into typed objects. A caller builds it with the constructor or with
 * Builder, which null-check the five string inputs and pack all eight inputs into Variables. The
 * client then takes queryDocument(), variables() and composeRequestBody() to send the request.
 * parse() hands the JSON reply to SimpleOperationResponseParser, which uses the mapper from
 * responseFieldMapper(); Data.Mapper, SearchLatestPosts.Mapper and Fragments.Mapper then build the
 * result in that nesting. The marshallers walk the same tree the other way to write an object back
 * out, and Data, SearchLatestPosts and Fragments each cache their toString and hashCode after the
 * first call.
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
import org.jetbrains.annotations.Nullable;

public final class CmuSearchCommunityLatestPostsQuery implements Query<CmuSearchCommunityLatestPostsQuery.Data, CmuSearchCommunityLatestPostsQuery.Data, CmuSearchCommunityLatestPostsQuery.Variables> {
  /**
   * operationId() returns this value unchanged; nothing in this class computes or checks it.
   */
  public static final String OPERATION_ID = "06281b71d8bf6fecb82f3ea7ab6eab93f1a1f979c1f4a598033ee7557d04f0b7";

  /**
   * Minified once, at class load. The header declares eight variables but searchLatestPosts takes
   * only seven. checkStatusUserId is used inside the cmuPostListingDefault fragment by hasLiked,
   * hasBookmarked and both hasFollowed fields, so dropping it from the header would leave those
   * fields unbound. The fragment text must stay in step with the CmuPostListingDefault class that
   * maps it.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchCommunityLatestPostsQuery($page: Int!, $size: Int!, $sortBy: String!, $sort: String!, $checkStatusUserId: String!, $readerUserId: String!, $hasVideo: Boolean!, $endAt: String!) {\n"
        + "  searchLatestPosts(page: $page, size: $size, readerUserId: $readerUserId, sortBy: $sortBy, sort: $sort, hasVideo: $hasVideo, endAt: $endAt) {\n"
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
   * A single constant, so name() returns the same instance on every call; its string matches the
   * operation name in the query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchCommunityLatestPostsQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced, so the query's inputs are fixed for its
   * lifetime.
   */
  private final CmuSearchCommunityLatestPostsQuery.Variables variables;

  /**
   * page, size and hasVideo are primitives, so they cannot be null and are not checked. A null for
   * any of the five strings throws here with the given message, before Variables is built, rather
   * than later during marshalling.
   */
  public CmuSearchCommunityLatestPostsQuery(int page, int size, @NotNull String sortBy,
      @NotNull String sort, @NotNull String checkStatusUserId, @NotNull String readerUserId,
      boolean hasVideo, @NotNull String endAt) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(sortBy, "sortBy == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(sort, "sort == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(readerUserId, "readerUserId == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(endAt, "endAt == null");
    variables = new CmuSearchCommunityLatestPostsQuery.Variables(page, size, sortBy, sort, checkStatusUserId, readerUserId, hasVideo, endAt);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CmuSearchCommunityLatestPostsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuSearchCommunityLatestPostsQuery.Data> responseFieldMapper() {
    // Returns a new Data.Mapper on each call; the parser uses it to turn the top-level data object
    // into Data.
    return new CmuSearchCommunityLatestPostsQuery.Data.Mapper();
  }

  /**
   * An alternative to the constructor; see Builder for what unset fields default to.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  @NotNull
  public Response<CmuSearchCommunityLatestPostsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here: the parser reads the JSON reply, maps its data part through
    // responseFieldMapper() and wraps the result in a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<CmuSearchCommunityLatestPostsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  @NotNull
  public Response<CmuSearchCommunityLatestPostsQuery.Data> parse(final BufferedSource source)
      throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT, then takes the same path as the two-argument form.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public Response<CmuSearchCommunityLatestPostsQuery.Data> parse(final ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Always asks the composer for the full query text and does not enable automatic persisted
    // queries; only the three-argument overload lets a caller change those flags.
    return OperationRequestBodyComposer.compose(
    /*operation*/this,
    /*autoPersistQueries*/false,
    /*withQueryDocument*/true,
    /*scalarTypeAdapters*/scalarTypeAdapters
    );
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
    /*operation*/this,
    /*autoPersistQueries*/false,
    /*withQueryDocument*/true,
    /*scalarTypeAdapters*/ScalarTypeAdapters.DEFAULT
    );
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes the caller's two flags and adapters straight to the composer.
    return OperationRequestBodyComposer.compose(
    /*operation*/this,
    /*autoPersistQueries*/autoPersistQueries,
    /*withQueryDocument*/withQueryDocument,
    /*scalarTypeAdapters*/scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public CmuSearchCommunityLatestPostsQuery.Data wrapData(CmuSearchCommunityLatestPostsQuery.Data data) {
    // Data serves as both the raw and the wrapped result type, so no conversion is needed.
    return data;
  }

  /**
   * Holds the eight inputs twice: as typed fields for the accessors and the marshaller, and as a
   * name-to-value map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the entries in the order the constructor puts them in.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final int size;

    private final @NotNull String sortBy;

    private final @NotNull String sort;

    private final @NotNull String checkStatusUserId;

    private final @NotNull String readerUserId;

    private final boolean hasVideo;

    private final @NotNull String endAt;

    /**
     * Package-private, so code outside this package gets Variables only through the query's
     * constructor or Builder, where the strings have already been null-checked.
     */
    Variables(int page, int size, @NotNull String sortBy, @NotNull String sort,
        @NotNull String checkStatusUserId, @NotNull String readerUserId, boolean hasVideo,
        @NotNull String endAt) {
      this.page = page;
      this.size = size;
      this.sortBy = sortBy;
      this.sort = sort;
      this.checkStatusUserId = checkStatusUserId;
      this.readerUserId = readerUserId;
      this.hasVideo = hasVideo;
      this.endAt = endAt;
      // The keys match the $-names in the query document; page, size and hasVideo are autoboxed to
      // Integer and Boolean.
      this.valueMap.put("page", page);
      this.valueMap.put("size", size);
      this.valueMap.put("sortBy", sortBy);
      this.valueMap.put("sort", sort);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("readerUserId", readerUserId);
      this.valueMap.put("hasVideo", hasVideo);
      this.valueMap.put("endAt", endAt);
    }

    public int page() {
      return page;
    }

    public int size() {
      return size;
    }

    public @NotNull String sortBy() {
      return sortBy;
    }

    public @NotNull String sort() {
      return sort;
    }

    public @NotNull String checkStatusUserId() {
      return checkStatusUserId;
    }

    public @NotNull String readerUserId() {
      return readerUserId;
    }

    public boolean hasVideo() {
      return hasVideo;
    }

    public @NotNull String endAt() {
      return endAt;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the internal map, so callers cannot change the variables that are
      // sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each variable with a type-specific call; these calls must agree with the Int!,
      // String! and Boolean! declarations in the query header.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("page", page);
          writer.writeInt("size", size);
          writer.writeString("sortBy", sortBy);
          writer.writeString("sort", sort);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeString("readerUserId", readerUserId);
          writer.writeBoolean("hasVideo", hasVideo);
          writer.writeString("endAt", endAt);
        }
      };
    }
  }

  /**
   * A cmu post listing for search.
   */
  public static class SearchLatestPosts {
    /**
     * The marshaller and Mapper use only index 0, the non-optional __typename string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final Fragments fragments;

    /**
     * Caches for toString and hashCode. volatile makes a computed value visible to other threads,
     * and because every field is final, two threads racing here can only store the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchLatestPosts(@NotNull String __typename, @NotNull Fragments fragments) {
      // A null for either argument throws with the given message.
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Marshaller for object to write to network request
     */
    public ResponseFieldMarshaller marshaller() {
      // Writes __typename, then lets the fragment write its own fields into the same writer,
      // mirroring how Mapper reads both from one JSON object.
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
      // Built lazily on the first call; the value never changes afterward because the fields are
      // final.
      if ($toString == null) {
        $toString = "SearchLatestPosts{"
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
      if (o instanceof SearchLatestPosts) {
        SearchLatestPosts that = (SearchLatestPosts) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Multiply-xor mix: with typename hash a and fragments hash b the result is ((1000003 ^ a) *
      // 1000003) ^ b, with overflow wrapping silently in int arithmetic. The flag, not a zero
      // check, marks the value as computed, so a real hash of 0 is still cached.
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
     * Reads in the order the marshaller writes: __typename first, then the fragment fields from
     * the same reader. This works because the fragment's fields are spread into this object rather
     * than nested under their own key.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchLatestPosts> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchLatestPosts map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchLatestPosts(__typename, fragments);
      }
    }

    /**
     * Wraps the one fragment spread in this selection, cmuPostListingDefault.
     */
    public static class Fragments {
      final @NotNull CmuPostListingDefault cmuPostListingDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull CmuPostListingDefault cmuPostListingDefault) {
        this.cmuPostListingDefault = com.apollographql.apollo.api.internal.Utils.checkNotNull(cmuPostListingDefault, "cmuPostListingDefault == null");
      }

      public @NotNull CmuPostListingDefault cmuPostListingDefault() {
        return this.cmuPostListingDefault;
      }

      /**
       * Marshaller for object to write to network request
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final CmuPostListingDefault $cmuPostListingDefault = cmuPostListingDefault;
            // writeFragment adds the fragment's fields to the current object instead of opening a
            // nested one.
            writer.writeFragment($cmuPostListingDefault.marshaller());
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
          // Equality rests only on the fragment, since Fragments holds nothing else.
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename; its empty condition list attaches no type
         * condition to the fragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every object it maps.
         */
        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The reader already positioned on the searchLatestPosts object is passed on to the
          // fragment mapper, so the fragment's fields are read from that same object.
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
   * A class that represents the result of a successful query execution.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes a single field, searchLatestPosts, with seven arguments. Each argument is a map of
     * kind Variable plus a variable name, meaning its value comes from the operation's variables
     * rather than a literal. checkStatusUserId is absent because the query passes it to fragment
     * fields, not to searchLatestPosts. The true flag marks the field optional, which matches the
     * nullable member below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchLatestPosts", "searchLatestPosts", new UnmodifiableMapBuilder<String, Object>(7)
      .put("page", new UnmodifiableMapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "page")
        .build())
      .put("size", new UnmodifiableMapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "size")
        .build())
      .put("readerUserId", new UnmodifiableMapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "readerUserId")
        .build())
      .put("sortBy", new UnmodifiableMapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "sortBy")
        .build())
      .put("sort", new UnmodifiableMapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "sort")
        .build())
      .put("hasVideo", new UnmodifiableMapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "hasVideo")
        .build())
      .put("endAt", new UnmodifiableMapBuilder<>(2)
        .put("kind", "Variable")
        .put("variableName", "endAt")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response has no object for searchLatestPosts; equals, hashCode, toString and
     * the marshaller all handle that case.
     */
    final @Nullable SearchLatestPosts searchLatestPosts;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable SearchLatestPosts searchLatestPosts) {
      this.searchLatestPosts = searchLatestPosts;
    }

    public @Nullable SearchLatestPosts searchLatestPosts() {
      return this.searchLatestPosts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the field is null, null is written instead of calling a marshaller on a missing
          // object.
          writer.writeObject($responseFields[0], searchLatestPosts != null ? searchLatestPosts.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchLatestPosts=" + searchLatestPosts
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuSearchCommunityLatestPostsQuery.Data) {
        CmuSearchCommunityLatestPostsQuery.Data that = (CmuSearchCommunityLatestPostsQuery.Data) o;
        // Two Data objects that both have a null searchLatestPosts are equal.
        return (this.searchLatestPosts == null) ? (that.searchLatestPosts == null) : this.searchLatestPosts.equals(that.searchLatestPosts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a null searchLatestPosts the result is (1 * 1000003) ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchLatestPosts == null) ? 0 : searchLatestPosts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CmuSearchCommunityLatestPostsQuery.Data> {
      /**
       * Created once per Data.Mapper and reused on each map call.
       */
      final SearchLatestPosts.Mapper searchLatestPostsFieldMapper = new SearchLatestPosts.Mapper();

      @Override
      public CmuSearchCommunityLatestPostsQuery.Data map(ResponseReader reader) {
        // readObject passes the nested JSON object to the ObjectReader; searchLatestPosts stays
        // null when the response has null for this field.
        final SearchLatestPosts searchLatestPosts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchLatestPosts>() {
          @Override
          public SearchLatestPosts read(ResponseReader reader) {
            return searchLatestPostsFieldMapper.map(reader);
          }
        });
        return new CmuSearchCommunityLatestPostsQuery.Data(searchLatestPosts);
      }
    }
  }

  /**
   * Collects inputs one at a time and checks nothing until build() is called.
   */
  public static final class Builder {
    /**
     * page, size and hasVideo default to 0, 0 and false if never set, and build() accepts those
     * values; only the strings are required.
     */
    private int page;

    private int size;

    private @NotNull String sortBy;

    private @NotNull String sort;

    private @NotNull String checkStatusUserId;

    private @NotNull String readerUserId;

    private boolean hasVideo;

    private @NotNull String endAt;

    /**
     * Package-private; callers outside the package get a Builder through builder().
     */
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

    public Builder sortBy(@NotNull String sortBy) {
      this.sortBy = sortBy;
      return this;
    }

    public Builder sort(@NotNull String sort) {
      this.sort = sort;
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

    public Builder hasVideo(boolean hasVideo) {
      this.hasVideo = hasVideo;
      return this;
    }

    public Builder endAt(@NotNull String endAt) {
      this.endAt = endAt;
      return this;
    }

    /**
     * Throws on the first unset string, checked in the order sortBy, sort, checkStatusUserId,
     * readerUserId, endAt; the constructor then runs the same checks again.
     */
    public CmuSearchCommunityLatestPostsQuery build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(sortBy, "sortBy == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(sort, "sort == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(readerUserId, "readerUserId == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(endAt, "endAt == null");
      return new CmuSearchCommunityLatestPostsQuery(page, size, sortBy, sort, checkStatusUserId, readerUserId, hasVideo, endAt);
    }
  }
}
