/*
 * Defines a GraphQL query operation for the Apollo runtime that fetches one page of a theme's
 * combined post listing, using the variables page, tagId, checkStatusUserId and readerUserId.
 * Callers create it through the constructor or the Builder, which wrap the values in Variables;
 * the runtime then composes the request body from the document and variables and parses the reply
 * through Data.Mapper. Parsing runs top down: Data.Mapper reads the root object,
 * SearchCombinedListPostsByTheme.Mapper reads __typename and delegates to Fragments.Mapper, which
 * hands the same object to CmuPostListingDefault.Mapper. The marshallers walk the same tree to
 * write a Data back out, and each model caches its toString and hashCode after the first call.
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

public final class CmuSearchCombinedListPostsByThemeQuery implements Query<CmuSearchCombinedListPostsByThemeQuery.Data, CmuSearchCombinedListPostsByThemeQuery.Data, CmuSearchCombinedListPostsByThemeQuery.Variables> {
  /**
   * Constant identifier returned by operationId(); the runtime can use it to refer to this
   * operation apart from its text.
   */
  public static final String OPERATION_ID = "bef9a9315be2a614fb1ec687cdc107e0854d19f079b3788d29ee953e4b04f694";

  /**
   * Minified once, when the class loads. The page size is fixed at 12 inside the text, so only
   * page, tagId and readerUserId reach the root field as arguments; checkStatusUserId is used only
   * by the hasFollowed, hasLiked and hasBookmarked fields inside the fragments. The argument map
   * in Data's field list must stay in step with the root field's arguments here.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchCombinedListPostsByTheme($page: Int!, $tagId: String!, $checkStatusUserId: String!, $readerUserId: String!) {\n"
        + "  searchCombinedListPostsByTheme(page: $page, tagId: $tagId, readerUserId: $readerUserId, size: 12) {\n"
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
   * Name reported by name(); it matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchCombinedListPostsByTheme";
    }
  };

  /**
   * Set once by the constructor and returned as is by variables(), which is where request
   * composition gets the values it sends.
   */
  private final CmuSearchCombinedListPostsByThemeQuery.Variables variables;

  /**
   * page is a primitive, so it cannot be null; each string must be non-null, or Utils.checkNotNull
   * fails with the given message before any Variables object exists.
   */
  public CmuSearchCombinedListPostsByThemeQuery(int page, String tagId, String checkStatusUserId,
      String readerUserId) {
    Utils.checkNotNull(tagId, "tagId == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(readerUserId, "readerUserId == null");
    variables = new CmuSearchCombinedListPostsByThemeQuery.Variables(page, tagId, checkStatusUserId, readerUserId);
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
  public CmuSearchCombinedListPostsByThemeQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call; that mapper builds its nested mappers when it is
   * constructed.
   */
  @Override
  public ResponseFieldMapper<CmuSearchCombinedListPostsByThemeQuery.Data> responseFieldMapper() {
    return new CmuSearchCombinedListPostsByThemeQuery.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped type, so the parsed object passes through unchanged.
   */
  @Override
  public CmuSearchCombinedListPostsByThemeQuery.Data wrapData(CmuSearchCombinedListPostsByThemeQuery.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here; SimpleOperationResponseParser reads the response from source
   * and maps its data through this operation's responseFieldMapper().
   */
  @Override
  public Response<CmuSearchCombinedListPostsByThemeQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
   */
  @Override
  public Response<CmuSearchCombinedListPostsByThemeQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT, so no custom scalar mapping is applied.
   */
  @Override
  public Response<CmuSearchCombinedListPostsByThemeQuery.Data> parse(final BufferedSource source)
      throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchCombinedListPostsByThemeQuery.Data> parse(final ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries as false and withQueryDocument as true, so the body carries the
    // full query text together with the variables; a caller who needs other settings must use the
    // three-argument overload.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Hands both flags straight to OperationRequestBodyComposer, which decides from them whether the
   * query text and the persisted-query data go into the body.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Returns a new, empty Builder on every call.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the four variables that checks nothing until build(). If page is never
   * set, it keeps the int default of 0.
   */
  public static final class Builder {
    private int page;

    private String tagId;

    private String checkStatusUserId;

    private String readerUserId;

    /**
     * Package-private, so callers outside the package obtain a Builder through builder().
     */
    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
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
     * A string that was never set is still null and fails here; the constructor then runs the same
     * checks again before creating the query.
     */
    public CmuSearchCombinedListPostsByThemeQuery build() {
      Utils.checkNotNull(tagId, "tagId == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(readerUserId, "readerUserId == null");
      return new CmuSearchCombinedListPostsByThemeQuery(page, tagId, checkStatusUserId, readerUserId);
    }
  }

  /**
   * Immutable holder for one request's variable values, kept both as typed fields and in valueMap.
   */
  public static final class Variables extends Operation.Variables {
    private final int page;

    private final String tagId;

    private final String checkStatusUserId;

    private final String readerUserId;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists page, tagId, checkStatusUserId and
     * readerUserId in that order; transient leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int page, String tagId, String checkStatusUserId, String readerUserId) {
      this.page = page;
      this.tagId = tagId;
      this.checkStatusUserId = checkStatusUserId;
      this.readerUserId = readerUserId;
      this.valueMap.put("page", page);
      this.valueMap.put("tagId", tagId);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("readerUserId", readerUserId);
    }

    public int page() {
      return page;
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
     * Read-only view over the live map: callers can read entries but cannot add or remove them.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the variables in the same order as valueMap, with page as an int and the other
      // three as strings.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("page", page);
          writer.writeString("tagId", tagId);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeString("readerUserId", readerUserId);
        }
      };
    }
  }

  /**
   * Root of the parsed response. It holds the single root field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Single entry describing the root field. Its argument map refers to the page, tagId and
     * readerUserId variables by name and fixes size at 12, matching QUERY_DOCUMENT. The true flag
     * marks the field as optional, so a null value is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchCombinedListPostsByTheme", "searchCombinedListPostsByTheme", new UnmodifiableMapBuilder<String, Object>(4)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tagId")
        .build())
        .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "readerUserId")
        .build())
        .put("size", 12)
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchCombinedListPostsByTheme searchCombinedListPostsByTheme;

    /**
     * Lazy caches for toString and hashCode; volatile makes a value stored by one thread visible
     * to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Accepts null, unlike the nested types, because the root field is optional.
     */
    public Data(SearchCombinedListPostsByTheme searchCombinedListPostsByTheme) {
      this.searchCombinedListPostsByTheme = searchCombinedListPostsByTheme;
    }

    public SearchCombinedListPostsByTheme searchCombinedListPostsByTheme() {
      return this.searchCombinedListPostsByTheme;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of a marshaller when the root field is null.
          writer.writeObject($responseFields[0], searchCombinedListPostsByTheme != null ? searchCombinedListPostsByTheme.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call; later calls return the cached string.
      if ($toString == null) {
        $toString = "Data{"
          + "searchCombinedListPostsByTheme=" + searchCombinedListPostsByTheme
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuSearchCombinedListPostsByThemeQuery.Data) {
        CmuSearchCombinedListPostsByThemeQuery.Data that = (CmuSearchCombinedListPostsByThemeQuery.Data) o;
        // Null-safe comparison: two Data objects whose root fields are both null are equal.
        return ((this.searchCombinedListPostsByTheme == null) ? (that.searchCombinedListPostsByTheme == null) : this.searchCombinedListPostsByTheme.equals(that.searchCombinedListPostsByTheme));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag marks the cache because 0 is a valid hash. Example: with a null root
      // field, h is 1 * 1000003 ^ 0 = 1000003; otherwise that product is XORed with the field's
      // own hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchCombinedListPostsByTheme == null) ? 0 : searchCombinedListPostsByTheme.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the root field as an object and passes its contents to a reused
     * SearchCombinedListPostsByTheme.Mapper; a null root field yields a Data that holds null.
     */
    public static final class Mapper implements ResponseFieldMapper<CmuSearchCombinedListPostsByThemeQuery.Data> {
      final SearchCombinedListPostsByTheme.Mapper searchCombinedListPostsByThemeFieldMapper = new SearchCombinedListPostsByTheme.Mapper();

      @Override
      public CmuSearchCombinedListPostsByThemeQuery.Data map(ResponseReader reader) {
        final SearchCombinedListPostsByTheme searchCombinedListPostsByTheme = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchCombinedListPostsByTheme>() {
          @Override
          public SearchCombinedListPostsByTheme read(ResponseReader reader) {
            return searchCombinedListPostsByThemeFieldMapper.map(reader);
          }
        });
        return new CmuSearchCombinedListPostsByThemeQuery.Data(searchCombinedListPostsByTheme);
      }
    }
  }

  /**
   * Object returned by the root field: its __typename plus the fragment data read from the same
   * JSON object.
   */
  public static class SearchCombinedListPostsByTheme {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final CmuSearchCombinedListPostsByThemeQuery.SearchCombinedListPostsByTheme.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, which lets equals and hashCode below dereference them without
     * null checks.
     */
    public SearchCombinedListPostsByTheme(String __typename,
        CmuSearchCombinedListPostsByThemeQuery.SearchCombinedListPostsByTheme.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * data from the specified fragment
     */
    public CmuSearchCombinedListPostsByThemeQuery.SearchCombinedListPostsByTheme.Fragments fragments(
        ) {
      return this.fragments;
    }

    /**
     * Writes __typename first, then lets the fragment marshaller write its fields into the same
     * object instead of a nested one.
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
      // Computed once and cached; the fields are final, so the text built on the first call is
      // reused.
      if ($toString == null) {
        $toString = "SearchCombinedListPostsByTheme{"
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
      if (o instanceof CmuSearchCombinedListPostsByThemeQuery.SearchCombinedListPostsByTheme) {
        CmuSearchCombinedListPostsByThemeQuery.SearchCombinedListPostsByTheme that = (CmuSearchCombinedListPostsByThemeQuery.SearchCombinedListPostsByTheme) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example of the mixing: h becomes ((1000003 ^ typename hash) * 1000003) ^ fragments hash,
      // where int multiplication wraps on overflow.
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

    public static final class Mapper implements ResponseFieldMapper<CmuSearchCombinedListPostsByThemeQuery.SearchCombinedListPostsByTheme> {
      /**
       * Created once per Mapper and reused for every map call.
       */
      final CmuSearchCombinedListPostsByThemeQuery.SearchCombinedListPostsByTheme.Fragments.Mapper fragmentsFieldMapper = new CmuSearchCombinedListPostsByThemeQuery.SearchCombinedListPostsByTheme.Fragments.Mapper();

      @Override
      public CmuSearchCombinedListPostsByThemeQuery.SearchCombinedListPostsByTheme map(
          ResponseReader reader) {
        // __typename is read before the fragment data; a missing value makes the constructor
        // throw.
        final String __typename = reader.readString($responseFields[0]);
        final CmuSearchCombinedListPostsByThemeQuery.SearchCombinedListPostsByTheme.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CmuSearchCombinedListPostsByThemeQuery.SearchCombinedListPostsByTheme(__typename, fragments);
      }
    }

    /**
     * Holds the data parsed by the cmuPostListingDefault fragment, read from the same object as
     * the enclosing __typename.
     */
    public static class Fragments {
      final CmuPostListingDefault cmuPostListingDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuPostListingDefault cmuPostListingDefault) {
        // The fragment is required, so a null result from readFragment makes construction fail
        // here.
        this.cmuPostListingDefault = Utils.checkNotNull(cmuPostListingDefault, "cmuPostListingDefault == null");
      }

      public CmuPostListingDefault cmuPostListingDefault() {
        return this.cmuPostListingDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object instead of
            // nesting them.
            writer.writeFragment(cmuPostListingDefault.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          // Built once and cached, like the other toString caches in this query.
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
        if (o instanceof CmuSearchCombinedListPostsByThemeQuery.SearchCombinedListPostsByTheme.Fragments) {
          CmuSearchCombinedListPostsByThemeQuery.SearchCombinedListPostsByTheme.Fragments that = (CmuSearchCombinedListPostsByThemeQuery.SearchCombinedListPostsByTheme.Fragments) o;
          // No null check is needed here, because the constructor forbids a null fragment.
          return this.cmuPostListingDefault.equals(that.cmuPostListingDefault);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Same scheme as the enclosing types: 1 * 1000003, XORed with the fragment's hash.
          h ^= cmuPostListingDefault.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<CmuSearchCombinedListPostsByThemeQuery.SearchCombinedListPostsByTheme.Fragments> {
        /**
         * Describes the fragment read against the current object. It is keyed on __typename and
         * has no conditions attached.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Mapper and reused on every map call.
         */
        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public CmuSearchCombinedListPostsByThemeQuery.SearchCombinedListPostsByTheme.Fragments map(
            ResponseReader reader) {
          // The ObjectReader passes the current reader through, so CmuPostListingDefault.Mapper
          // reads its fields from the same object that holds __typename.
          CmuPostListingDefault cmuPostListingDefault = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuPostListingDefault>() {
            @Override
            public CmuPostListingDefault read(ResponseReader reader) {
              return cmuPostListingDefaultFieldMapper.map(reader);
            }
          });
          return new CmuSearchCombinedListPostsByThemeQuery.SearchCombinedListPostsByTheme.Fragments(cmuPostListingDefault);
        }
      }
    }
  }
}
