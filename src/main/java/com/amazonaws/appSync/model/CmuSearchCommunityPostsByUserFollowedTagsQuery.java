/*
 * Builds and decodes one paged GraphQL query, searchCommunityPostsByUserFollowedTags, using the
 * Apollo runtime contract. The five constructor values become Variables, whose marshaller writes
 * page and size as ints and the three ids as strings. These go into the body that
 * composeRequestBody assembles with QUERY_DOCUMENT, which carries the operation plus every
 * fragment it spreads. The result is read in layers: Data.Mapper reads the top-level object, its
 * Mapper reads __typename, and Fragments.Mapper passes the same reader to
 * CmuPostListingDefault.Mapper, which reads the listing fields brought in by the
 * cmuPostListingDefault fragment. Each layer caches its toString and hashCode after the first
 * call, and each writes itself back out through a marshaller that mirrors its mapper.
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

public final class CmuSearchCommunityPostsByUserFollowedTagsQuery implements Query<CmuSearchCommunityPostsByUserFollowedTagsQuery.Data, CmuSearchCommunityPostsByUserFollowedTagsQuery.Data, CmuSearchCommunityPostsByUserFollowedTagsQuery.Variables> {
  /**
   * Constant identifier reported by operationId(). The request composer reads it from this
   * operation object, so it and QUERY_DOCUMENT describe the same operation and should be edited
   * together.
   */
  public static final String OPERATION_ID = "2f686745c7625b4624c7d69fe1b64d0fab7e0668c6fa6332a54c79d474d2af48";

  /**
   * The fragment definitions travel in the same document because GraphQL requires every spread
   * fragment to be defined in the request. $checkStatusUserId is not an argument of the top-level
   * field; it feeds hasFollowed, hasLiked and hasBookmarked inside the fragments. $userId and
   * $readerUserId are passed to the top-level field itself.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchCommunityPostsByUserFollowedTags($page: Int!, $userId: String!, $size: Int!, $checkStatusUserId: String!, $readerUserId: String!) {\n"
        + "  searchCommunityPostsByUserFollowedTags(page: $page, size: $size, userId: $userId, readerUserId: $readerUserId) {\n"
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
   * Name reported by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchCommunityPostsByUserFollowedTags";
    }
  };

  private final CmuSearchCommunityPostsByUserFollowedTagsQuery.Variables variables;

  /**
   * page and size are primitive ints and cannot be null, so only the three id strings are checked.
   * No range check is made, so a zero or negative page or size is sent to the server unchanged.
   */
  public CmuSearchCommunityPostsByUserFollowedTagsQuery(int page, String userId, int size, String checkStatusUserId, String readerUserId) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(readerUserId, "readerUserId == null");
    variables = new CmuSearchCommunityPostsByUserFollowedTagsQuery.Variables(page, userId, size, checkStatusUserId, readerUserId);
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
  public CmuSearchCommunityPostsByUserFollowedTagsQuery.Data wrapData(CmuSearchCommunityPostsByUserFollowedTagsQuery.Data data) {
    return data;
  }

  @Override
  public CmuSearchCommunityPostsByUserFollowedTagsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuSearchCommunityPostsByUserFollowedTagsQuery.Data> responseFieldMapper() {
    return new CmuSearchCommunityPostsByUserFollowedTagsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuSearchCommunityPostsByUserFollowedTagsQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser uses responseFieldMapper() to decode the data part of the response, and
    // scalarTypeAdapters controls any custom scalar conversion.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchCommunityPostsByUserFollowedTagsQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that the BufferedSource overload does the actual work.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchCommunityPostsByUserFollowedTagsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchCommunityPostsByUserFollowedTagsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries = false and withQueryDocument = true, so the body carries the full
    // query text, including all fragment definitions.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags. The two overloads above always fix them at false and
    // true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Unset page and size default to 0 because they are ints, while unset ids stay null and make
   * build() fail. Example: builder().userId(a).checkStatusUserId(b).readerUserId(c).build()
   * succeeds and sends page 0 and size 0.
   */
  public static final class Builder {
    private int page;

    private String userId;

    private int size;

    private String checkStatusUserId;

    private String readerUserId;

    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    public Builder size(int size) {
      this.size = size;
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

    public CmuSearchCommunityPostsByUserFollowedTagsQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(readerUserId, "readerUserId == null");
      return new CmuSearchCommunityPostsByUserFollowedTagsQuery(page, userId, size, checkStatusUserId, readerUserId);
    }
  }

  /**
   * Immutable holder of the five request variables. Each name used in valueMap and in marshal must
   * equal a variable declared in QUERY_DOCUMENT.
   */
  public static final class Variables extends Operation.Variables {
    private final int page;

    private final String userId;

    private final int size;

    private final String checkStatusUserId;

    private final String readerUserId;

    /**
     * Variables keyed by their GraphQL names in constructor insertion order. page and size are
     * boxed to Integer when stored. The field is transient, so Java serialization leaves it out.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int page, String userId, int size, String checkStatusUserId, String readerUserId) {
      this.page = page;
      this.userId = userId;
      this.size = size;
      this.checkStatusUserId = checkStatusUserId;
      this.readerUserId = readerUserId;
      this.valueMap.put("page", page);
      this.valueMap.put("userId", userId);
      this.valueMap.put("size", size);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("readerUserId", readerUserId);
    }

    public int page() {
      return page;
    }

    public String userId() {
      return userId;
    }

    public int size() {
      return size;
    }

    public String checkStatusUserId() {
      return checkStatusUserId;
    }

    public String readerUserId() {
      return readerUserId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot alter the variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // page and size go through writeInt so they are sent as JSON numbers for the Int!
          // declarations; the three ids are sent as strings.
          writer.writeInt("page", page);
          writer.writeString("userId", userId);
          writer.writeInt("size", size);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeString("readerUserId", readerUserId);
        }
      };
    }
  }

  /**
   * Root of the decoded response, with one object field that may be null because its ResponseField
   * is created with the nullable flag set to true.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map lists four of the five variables. checkStatusUserId is absent because the
     * top-level field in QUERY_DOCUMENT does not take it, though Variables still sends it for the
     * nested fields.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchCommunityPostsByUserFollowedTags", "searchCommunityPostsByUserFollowedTags", new UnmodifiableMapBuilder<String, Object>(4)
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("size", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "size")
          .build())
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
          .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "readerUserId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchCommunityPostsByUserFollowedTags searchCommunityPostsByUserFollowedTags;

    /**
     * Lazily filled caches for toString and hashCode. They are volatile so a value stored by one
     * thread is visible to others, and transient so they are not serialized.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchCommunityPostsByUserFollowedTags searchCommunityPostsByUserFollowedTags) {
      this.searchCommunityPostsByUserFollowedTags = searchCommunityPostsByUserFollowedTags;
    }

    public SearchCommunityPostsByUserFollowedTags searchCommunityPostsByUserFollowedTags() {
      return this.searchCommunityPostsByUserFollowedTags;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when there is no result object rather than calling marshaller() on a null
          // reference.
          writer.writeObject($responseFields[0], searchCommunityPostsByUserFollowedTags != null ? searchCommunityPostsByUserFollowedTags.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchCommunityPostsByUserFollowedTags=" + searchCommunityPostsByUserFollowedTags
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
        return ((this.searchCommunityPostsByUserFollowedTags == null) ? (that.searchCommunityPostsByUserFollowedTags == null) : this.searchCommunityPostsByUserFollowedTags.equals(that.searchCommunityPostsByUserFollowedTags));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed on first use and then reused; the field is final, so the cached value
      // cannot go stale. Example: with a null result, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchCommunityPostsByUserFollowedTags == null) ? 0 : searchCommunityPostsByUserFollowedTags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Mapper and reused for every nested object it reads.
       */
      final SearchCommunityPostsByUserFollowedTags.Mapper searchCommunityPostsByUserFollowedTagsFieldMapper = new SearchCommunityPostsByUserFollowedTags.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader only when the field holds an object. A null result
        // therefore gives a Data with a null field instead of an error.
        final SearchCommunityPostsByUserFollowedTags searchCommunityPostsByUserFollowedTags = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchCommunityPostsByUserFollowedTags>() {
          @Override
          public SearchCommunityPostsByUserFollowedTags read(ResponseReader reader) {
            return searchCommunityPostsByUserFollowedTagsFieldMapper.map(reader);
          }
        });
        return new Data(searchCommunityPostsByUserFollowedTags);
      }
    }
  }

  /**
   * Top-level result object. It holds __typename directly, and everything else arrives through
   * Fragments. The constructor requires both values to be non-null.
   */
  public static class SearchCommunityPostsByUserFollowedTags {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Holds the fragment data, which is read from the same JSON object as __typename rather than
     * from a nested key.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first. The fragment marshaller then adds its fields to the same
          // object, so the output is one flat object, matching the shape of the query.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchCommunityPostsByUserFollowedTags) {
        SearchCommunityPostsByUserFollowedTags that = (SearchCommunityPostsByUserFollowedTags) o;
        // Both fields are non-null by construction, so plain equals is used without null checks.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is computed on first use and then reused. Example: with a __typename hash t and a
      // fragments hash f, h = ((1 * 1000003) ^ t) * 1000003 ^ f, and int overflow wraps silently.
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

    public static final class Mapper implements ResponseFieldMapper<SearchCommunityPostsByUserFollowedTags> {
      /**
       * Created once per Mapper and reused for every object it reads.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchCommunityPostsByUserFollowedTags map(ResponseReader reader) {
        // Reads __typename, then gives the same reader to the fragment mapper so both see the same
        // object. A missing __typename or a null fragment makes the constructor fail in
        // checkNotNull.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchCommunityPostsByUserFollowedTags(__typename, fragments);
      }
    }

    /**
     * Groups the fragment spreads of this selection, here only cmuPostListingDefault. The
     * constructor rejects null, so the fragment is always present once built.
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
            // writeFragment lets the fragment's own marshaller add its fields into the current
            // object rather than under a new key.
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
          // Equality and hashing rest entirely on the fragment value, so two instances are equal
          // exactly when their CmuPostListingDefault values are equal.
          return this.cmuPostListingDefault.equals(that.cmuPostListingDefault);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // The hash is computed on first use and then reused. Example: with a fragment hash p, h =
        // 1 * 1000003 ^ p = 1000003 ^ p.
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
         * Field through which readFragment reads the spread. It is keyed on __typename and carries
         * an empty condition list.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every fragment it reads.
         */
        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader receives the same reader, so CmuPostListingDefault.Mapper reads the
          // listing fields straight from this object. If readFragment returns null, the Fragments
          // constructor fails in checkNotNull.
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
