/*
 * Defines a GraphQL query that asks the server for one page of nearby posts for a tag and a pair
 * of coordinates, and turns the JSON reply into typed objects. Callers create it through the
 * constructor or through Builder. Both check the four string arguments and store them in
 * Variables, which feeds the request body and the variable map. composeRequestBody sends the
 * minified document together with those variables. The parse overloads all reach
 * SimpleOperationResponseParser, which drives Data.Mapper, then SearchNearbyPosts.Mapper, then
 * Fragments.Mapper, ending in the CmuPostListingDefault mapper; the marshallers write the same
 * nesting back out, and each response object caches its toString and hashCode after first use.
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

public final class CmuSearchNearbyPostQuery implements Query<CmuSearchNearbyPostQuery.Data, CmuSearchNearbyPostQuery.Data, CmuSearchNearbyPostQuery.Variables> {
  /**
   * Fixed operation identifier returned by operationId(), kept as a constant so every instance of
   * this query reports the same value.
   */
  public static final String OPERATION_ID = "1b4f39b4271698dfdcef37e9a8129edcfaef8e1cef49c82cafb8c3283341a9aa";

  /**
   * minify collapses the whitespace of this text once, when the class loads. The page size is
   * hard-coded as 10 here and must match the literal size argument recorded in
   * Data.$responseFields. The single checkStatusUserId variable feeds readerUserId and every
   * hasFollowed, hasLiked and hasBookmarked field, so one user id drives all the per-reader flags
   * in the reply.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchNearbyPostQuery($tagId: String!, $latitude: String!, $longitude: String!, $checkStatusUserId: String!, $page: Int!) {\n"
        + "  searchNearbyPosts(page: $page, size: 10, tagId: $tagId, latitude: $latitude, longitude: $longitude, readerUserId: $checkStatusUserId) {\n"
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
   * Shared name object; name() returns this same instance on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchNearbyPostQuery";
    }
  };

  private final CmuSearchNearbyPostQuery.Variables variables;

  /**
   * All four strings are required because the document declares them as String!, so a null makes
   * checkNotNull throw before Variables is built. page is a primitive and cannot be null, but
   * nothing bounds it here, so zero or negative values are sent unchanged.
   */
  public CmuSearchNearbyPostQuery(String tagId, String latitude, String longitude,
      String checkStatusUserId, int page) {
    Utils.checkNotNull(tagId, "tagId == null");
    Utils.checkNotNull(latitude, "latitude == null");
    Utils.checkNotNull(longitude, "longitude == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    variables = new CmuSearchNearbyPostQuery.Variables(tagId, latitude, longitude, checkStatusUserId, page);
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
   * Data doubles as the wrapped result type, so wrapping is the identity and callers receive the
   * parsed object as is.
   */
  @Override
  public CmuSearchNearbyPostQuery.Data wrapData(CmuSearchNearbyPostQuery.Data data) {
    return data;
  }

  @Override
  public CmuSearchNearbyPostQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call; the parser uses it to build the Data tree, starting
   * at the root field searchNearbyPosts.
   */
  @Override
  public ResponseFieldMapper<CmuSearchNearbyPostQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Entry point for the chained alternative to the five-argument constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All four parse overloads funnel into this one. The ByteString forms first copy the bytes into
   * an okio Buffer, and the forms without adapters supply ScalarTypeAdapters.DEFAULT, so custom
   * scalar handling applies only when a caller passes its own adapters.
   */
  @Override
  public Response<CmuSearchNearbyPostQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchNearbyPostQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchNearbyPostQuery.Data> parse(final BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchNearbyPostQuery.Data> parse(final ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Default body: autoPersistQueries is false and withQueryDocument is true, so the full minified
   * document travels with the variables. The no-argument overload below does the same with the
   * default adapters.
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
   * Lets the caller choose persisted-query mode and whether the document text is included, instead
   * of the defaults used above.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Holds the argument values. The same five values are kept as fields, which marshaller() reads,
   * and in valueMap, which valueMap() reads, so an added argument must go into both.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists tagId, latitude, longitude,
     * checkStatusUserId, page in that order; transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String tagId;

    private final String latitude;

    private final String longitude;

    private final String checkStatusUserId;

    private final int page;

    /**
     * Package-private, so instances come only through the query constructor, which has already
     * rejected null strings.
     */
    Variables(String tagId, String latitude, String longitude, String checkStatusUserId,
        int page) {
      this.tagId = tagId;
      this.latitude = latitude;
      this.longitude = longitude;
      this.checkStatusUserId = checkStatusUserId;
      this.page = page;
      this.valueMap.put("tagId", tagId);
      this.valueMap.put("latitude", latitude);
      this.valueMap.put("longitude", longitude);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      // page is autoboxed to an Integer when stored in the map.
      this.valueMap.put("page", page);
    }

    public String tagId() {
      return tagId;
    }

    public String latitude() {
      return latitude;
    }

    public String longitude() {
      return longitude;
    }

    public String checkStatusUserId() {
      return checkStatusUserId;
    }

    public int page() {
      return page;
    }

    /**
     * Returns a read-only view over the internal map, so callers cannot add or change entries
     * through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each variable with its GraphQL type, the four strings as String and page as Int.
      // The names written here must equal the $-variable names declared in QUERY_DOCUMENT.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("tagId", tagId);
          writer.writeString("latitude", latitude);
          writer.writeString("longitude", longitude);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeInt("page", page);
        }
      };
    }
  }

  /**
   * Root of the response, holding the single searchNearbyPosts object, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the root field for reading and writing. Each argument that comes from a variable
     * is recorded as a map with kind Variable and that variable's name; readerUserId points at
     * checkStatusUserId. size is stored as the literal 10, as in the document, and the true flag
     * marks the field optional, so a null value is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchNearbyPosts", "searchNearbyPosts", new UnmodifiableMapBuilder<String, Object>(6)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("size", 10)
        .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tagId")
        .build())
        .put("latitude", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "latitude")
        .build())
        .put("longitude", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "longitude")
        .build())
        .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "checkStatusUserId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchNearbyPosts searchNearbyPosts;

    /**
     * No null check here, unlike the nested classes, because the root field is optional.
     */
    public Data(SearchNearbyPosts searchNearbyPosts) {
      this.searchNearbyPosts = searchNearbyPosts;
    }

    public SearchNearbyPosts searchNearbyPosts() {
      return this.searchNearbyPosts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null searchNearbyPosts is written as null instead of calling its marshaller, which
          // would throw.
          writer.writeObject($responseFields[0], searchNearbyPosts != null ? searchNearbyPosts.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and cached. Two threads racing here may each build the string,
      // which gives the same result because the fields are final.
      if ($toString == null) {
        $toString = "Data{"
          + "searchNearbyPosts=" + searchNearbyPosts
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
        // Compares null-safely because searchNearbyPosts may be null.
        return ((this.searchNearbyPosts == null) ? (that.searchNearbyPosts == null) : this.searchNearbyPosts.equals(that.searchNearbyPosts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with searchNearbyPosts null, h becomes 1 * 1000003 = 1000003, then 1000003 ^ 0 =
      // 1000003, and that value is cached. The flag is set after $hashCode, so under volatile
      // ordering a thread that sees the flag also sees the stored hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchNearbyPosts == null) ? 0 : searchNearbyPosts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is created per Data.Mapper and reused for every map call.
       */
      final SearchNearbyPosts.Mapper searchNearbyPostsFieldMapper = new SearchNearbyPosts.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject steps into the searchNearbyPosts object, and the callback maps it with the
        // child mapper using a reader scoped to that object.
        final SearchNearbyPosts searchNearbyPosts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchNearbyPosts>() {
          @Override
          public SearchNearbyPosts read(ResponseReader reader) {
            return searchNearbyPostsFieldMapper.map(reader);
          }
        });
        return new Data(searchNearbyPosts);
      }
    }
  }

  /**
   * Wrapper for the listing object: its __typename plus the fragment data read from that same JSON
   * object.
   */
  public static class SearchNearbyPosts {
    /**
     * Only the first entry is read and written in this class; false marks __typename as required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    /**
     * Both arguments are required and null throws, unlike in Data, whose child may be null.
     */
    public SearchNearbyPosts(String __typename, Fragments fragments) {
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
     * Writes __typename first and then lets the fragment write its own fields into the same
     * writer, so the output stays one flat object rather than a nested one.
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
        $toString = "SearchNearbyPosts{"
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
      if (o instanceof SearchNearbyPosts) {
        SearchNearbyPosts that = (SearchNearbyPosts) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the two fields in a fixed order: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^
      // fragmentsHash. Swapping the steps would change the value for the same object.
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

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<SearchNearbyPosts> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchNearbyPosts map(ResponseReader reader) {
        // Reads __typename and then hands the same reader to the fragments mapper, so the
        // fragment's fields come from this object and not from a nested one.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchNearbyPosts(__typename, fragments);
      }
    }

    /**
     * Holds the cmuPostListingDefault fragment as its own typed object; the fragment is required
     * and null throws in the constructor.
     */
    public static class Fragments {
      final CmuPostListingDefault cmuPostListingDefault;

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
            // writeFragment merges the fragment's fields into the object currently being written
            // instead of opening a new one.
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

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment field keyed on __typename with no conditions; readFragment uses it to read the
         * fragment from the current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback maps the fragment's fields with the CmuPostListingDefault mapper held by
          // this Mapper.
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
   * Mutable alternative to the constructor. Setters return this for chaining and can be called in
   * any order before build.
   */
  public static final class Builder {
    private String tagId;

    private String latitude;

    private String longitude;

    private String checkStatusUserId;

    /**
     * If page(...) is never called, page keeps Java's int default of 0.
     */
    private int page;

    Builder() {
    }

    public Builder tagId(String tagId) {
      this.tagId = tagId;
      return this;
    }

    public Builder latitude(String latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder longitude(String longitude) {
      this.longitude = longitude;
      return this;
    }

    public Builder checkStatusUserId(String checkStatusUserId) {
      this.checkStatusUserId = checkStatusUserId;
      return this;
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    /**
     * Rejects any missing string before constructing, and the constructor repeats the same checks.
     * Each call creates a new query, so one Builder can produce several, for example with page 0
     * and then page 1.
     */
    public CmuSearchNearbyPostQuery build() {
      Utils.checkNotNull(tagId, "tagId == null");
      Utils.checkNotNull(latitude, "latitude == null");
      Utils.checkNotNull(longitude, "longitude == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      return new CmuSearchNearbyPostQuery(tagId, latitude, longitude, checkStatusUserId, page);
    }
  }
}
