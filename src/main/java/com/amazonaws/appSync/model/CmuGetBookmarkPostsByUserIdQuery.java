/*
 * Describes one GraphQL query for a page of a user's bookmarked posts and turns its JSON response
 * into immutable Java objects. A caller creates the query through the constructor or the Builder,
 * both of which store the user id and page in Variables, and composeRequestBody hands the query
 * document and those variables to Apollo's body composer. On the way back, parse passes the
 * response to SimpleOperationResponseParser, which uses responseFieldMapper. Data.Mapper then
 * reads the top field, SearchBookmarkPostsByUserId.Mapper reads its __typename, and
 * Fragments.Mapper hands the rest to CmuPostListingDefault.Mapper. The marshallers walk the same
 * chain to write the objects back out.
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

public final class CmuGetBookmarkPostsByUserIdQuery implements Query<CmuGetBookmarkPostsByUserIdQuery.Data, CmuGetBookmarkPostsByUserIdQuery.Data, CmuGetBookmarkPostsByUserIdQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(), so every instance of this query reports the same
   * value.
   */
  public static final String OPERATION_ID = "6c1f5901dbf87c25da3ed2b4b274336f3ef24c1628ffd5d5e63ebfa4d5a551e9";

  /**
   * Built once at class load: the multi-line text, including every fragment definition it spreads,
   * is minified into the string that queryDocument() returns. The variable $checkStatusUserId is
   * both the user whose bookmarks are searched and the user for whom hasFollowed, hasLiked and
   * hasBookmarked are evaluated. The page size is the literal 10 in this text rather than a
   * variable, so changing it means editing both this string and the size argument in
   * Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuGetBookmarkPostsByUserIdQuery($checkStatusUserId: String!, $page: Int!) {\n"
        + "  searchBookmarkPostsByUserId(userId: $checkStatusUserId, size: 10, page: $page) {\n"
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
   * Anonymous OperationName, so name() returns one shared instance whose name matches the
   * operation name in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetBookmarkPostsByUserIdQuery";
    }
  };

  /**
   * Set once at construction and never reassigned, so querying another user or page needs a new
   * instance.
   */
  private final CmuGetBookmarkPostsByUserIdQuery.Variables variables;

  /**
   * Rejects a null user id up front with Utils.checkNotNull. page is a primitive and is passed on
   * unchecked, so 0 or a negative value reaches the request as given.
   */
  public CmuGetBookmarkPostsByUserIdQuery(String checkStatusUserId, int page) {
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    variables = new CmuGetBookmarkPostsByUserIdQuery.Variables(checkStatusUserId, page);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CmuGetBookmarkPostsByUserIdQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call. The parser uses it to build Data from the response,
   * and that mapper creates its nested mapper once per instance.
   */
  @Override
  public ResponseFieldMapper<CmuGetBookmarkPostsByUserIdQuery.Data> responseFieldMapper() {
    return new CmuGetBookmarkPostsByUserIdQuery.Data.Mapper();
  }

  public static CmuGetBookmarkPostsByUserIdQuery.Builder builder() {
    return new CmuGetBookmarkPostsByUserIdQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here, so this is the one place where the response source, this
   * operation (for its mapper) and the scalar adapters come together.
   */
  @Override
  public Response<CmuGetBookmarkPostsByUserIdQuery.Data> parse(
      final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetBookmarkPostsByUserIdQuery.Data> parse(
      final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuGetBookmarkPostsByUserIdQuery.Data> parse(final BufferedSource source)
      throws IOException {
    // Falls back to the default scalar adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuGetBookmarkPostsByUserIdQuery.Data> parse(final ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes false for automatic persisted queries and true for including the query document, so
    // the body carries the full minified text alongside the variables. The three-argument overload
    // lets callers choose other flags.
    return OperationRequestBodyComposer.compose(this, false, true,
        scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same flags as the overload above, with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true,
        ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public CmuGetBookmarkPostsByUserIdQuery.Data wrapData(CmuGetBookmarkPostsByUserIdQuery.Data data) {
    // Data is both the raw and the wrapped result type in the Query signature, so no conversion is
    // needed and the same object is returned.
    return data;
  }

  /**
   * Sets the variables by name as an alternative to the constructor. The fields start as null and
   * 0, so a builder whose page() is never called queries page 0.
   */
  public static final class Builder {
    private String checkStatusUserId;

    private int page;

    Builder() {
    }

    public Builder checkStatusUserId(String checkStatusUserId) {
      this.checkStatusUserId = checkStatusUserId;
      return this;
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public CmuGetBookmarkPostsByUserIdQuery build() {
      // Checks the user id here so that a missing checkStatusUserId fails with the named message
      // at build time. The constructor then repeats the same check.
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      return new CmuGetBookmarkPostsByUserIdQuery(checkStatusUserId, page);
    }
  }

  /**
   * Carries the two GraphQL variables in two forms that must stay in step: the typed fields and
   * the name-keyed valueMap. Its marshaller writes the same names again.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists checkStatusUserId before page.
     * transient keeps the map out of Java serialization, while the typed fields remain.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String checkStatusUserId;

    private final int page;

    /**
     * The map keys must equal the $ variable names in QUERY_DOCUMENT and the variableName entries
     * in Data.$responseFields. page is autoboxed to Integer when it is stored.
     */
    Variables(String checkStatusUserId, int page) {
      this.checkStatusUserId = checkStatusUserId;
      this.page = page;
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("page", page);
    }

    public String checkStatusUserId() {
      return checkStatusUserId;
    }

    public int page() {
      return page;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers can't add or change variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables in the same order as valueMap, using writeString and writeInt to
      // match the String! and Int! declarations in the query.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("checkStatusUserId", CmuGetBookmarkPostsByUserIdQuery.Variables.this.checkStatusUserId);
          writer.writeInt("page", CmuGetBookmarkPostsByUserIdQuery.Variables.this.page);
        }
      };
    }
  }

  /**
   * Root of the parsed response. It holds the single top-level field, which may be null because
   * its ResponseField is declared optional.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry describing searchBookmarkPostsByUserId and its arguments. userId and page are
     * Variable references resolved by name against Variables, and size is the literal 10, matching
     * the query text. The true argument marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchBookmarkPostsByUserId", "searchBookmarkPostsByUserId", new UnmodifiableMapBuilder<String, Object>(3)
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "checkStatusUserId")
        .build())
        .put("size", 10)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchBookmarkPostsByUserId searchBookmarkPostsByUserId;

    /**
     * Cached string form. It is volatile so that a value computed on one thread is visible to
     * others, and because the field it is built from is final, a race at worst builds the same
     * string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchBookmarkPostsByUserId searchBookmarkPostsByUserId) {
      this.searchBookmarkPostsByUserId = searchBookmarkPostsByUserId;
    }

    public SearchBookmarkPostsByUserId searchBookmarkPostsByUserId() {
      return this.searchBookmarkPostsByUserId;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when the field is absent instead of calling marshaller() on it, which
          // mirrors the optional field declaration.
          writer.writeObject($responseFields[0], searchBookmarkPostsByUserId != null ? searchBookmarkPostsByUserId.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchBookmarkPostsByUserId=" + searchBookmarkPostsByUserId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuGetBookmarkPostsByUserIdQuery.Data) {
        CmuGetBookmarkPostsByUserIdQuery.Data that = (CmuGetBookmarkPostsByUserIdQuery.Data) o;
        // Compares with a null check because this field, unlike those of the nested types, may be
        // null.
        return (this.searchBookmarkPostsByUserId == null) ? (that.searchBookmarkPostsByUserId == null) : this.searchBookmarkPostsByUserId.equals(that.searchBookmarkPostsByUserId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computes h = (1 * 1000003) ^ fieldHash once and caches it. For example, a null field gives
      // 1000003 ^ 0 = 1000003. $hashCodeMemoized is written after $hashCode, so a thread that sees
      // the volatile flag set also sees the stored value.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (searchBookmarkPostsByUserId == null) ? 0 : searchBookmarkPostsByUserId.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Created for each responseFieldMapper() call. It keeps one nested mapper and reuses it for
     * the object read below.
     */
    public static final class Mapper implements ResponseFieldMapper<CmuGetBookmarkPostsByUserIdQuery.Data> {
      final CmuGetBookmarkPostsByUserIdQuery.SearchBookmarkPostsByUserId.Mapper searchBookmarkPostsByUserIdFieldMapper = new CmuGetBookmarkPostsByUserIdQuery.SearchBookmarkPostsByUserId.Mapper();

      @Override
      public CmuGetBookmarkPostsByUserIdQuery.Data map(ResponseReader reader) {
        // Reads the field described by $responseFields[0] and, through the ObjectReader callback,
        // gives the nested object to SearchBookmarkPostsByUserId.Mapper.
        final SearchBookmarkPostsByUserId searchBookmarkPostsByUserId = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchBookmarkPostsByUserId>() {
          @Override
          public SearchBookmarkPostsByUserId read(ResponseReader reader) {
            return searchBookmarkPostsByUserIdFieldMapper.map(reader);
          }
        });
        return new CmuGetBookmarkPostsByUserIdQuery.Data(searchBookmarkPostsByUserId);
      }
    }
  }

  /**
   * Wrapper for the top-level field. It stores the concrete GraphQL type name and, inside
   * Fragments, the post-listing data selected by the cmuPostListingDefault fragment spread.
   */
  public static class SearchBookmarkPostsByUserId {
    /**
     * The first entry describes the non-optional __typename field that both the Mapper and the
     * marshaller use.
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
     * Both arguments are required. Utils.checkNotNull returns the value it checks, so validation
     * and assignment happen in one step.
     */
    public SearchBookmarkPostsByUserId(String __typename, Fragments fragments) {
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
     * Writes __typename and then lets the fragment marshaller write into the same writer. The
     * fragment's fields therefore end up at this object's level rather than nested under a key.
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
        $toString = "SearchBookmarkPostsByUserId{"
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
      if (o instanceof SearchBookmarkPostsByUserId) {
        SearchBookmarkPostsByUserId that = (SearchBookmarkPostsByUserId) o;
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field form of the same scheme: h = ((1 * 1000003) ^ typeHash) * 1000003 ^
      // fragmentsHash. int multiplication wraps on overflow, so the result stays deterministic.
      // The result is computed once and then cached.
      if (!$hashCodeMemoized) {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= __typename.hashCode();
        h$ *= 1000003;
        h$ ^= fragments.hashCode();
        $hashCode = h$;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchBookmarkPostsByUserId> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Reads __typename first, then passes the same reader to the fragments mapper, so the
       * fragment's fields are read from this same object level.
       */
      @Override
      public SearchBookmarkPostsByUserId map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchBookmarkPostsByUserId(__typename, fragments);
      }
    }

    /**
     * Holds the data selected by the fragment spread. The constructor requires the fragment, so a
     * Fragments instance always has a non-null cmuPostListingDefault.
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
            // writeFragment lets the fragment's own marshaller write its fields at the current
            // level, matching how Fragments.Mapper reads them.
            final ResponseFieldMarshaller $fieldMarshaller = cmuPostListingDefault.marshaller();
            writer.writeFragment($fieldMarshaller);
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
          return (this.cmuPostListingDefault.equals(that.cmuPostListingDefault));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field hash: 1000003 ^ fragmentHash, computed once and then reused through the
        // memo flag.
        if (!$hashCodeMemoized) {
          int h$ = 1;
          h$ *= 1000003;
          h$ ^= cmuPostListingDefault.hashCode();
          $hashCode = h$;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor keyed on __typename with no conditions, passed to readFragment
         * below.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment hands the current reader to CmuPostListingDefault.Mapper. The result goes
          // into the Fragments constructor, which rejects null.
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
