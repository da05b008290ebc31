/*
 * Defines a GraphQL query that fetches a page of posts similar to a given post, and maps the
 * response into immutable value objects. Callers create it through the constructor or through
 * Builder. Either way, six variables go into Variables, whose marshaller writes them into the body
 * built by composeRequestBody. Parsing runs through SimpleOperationResponseParser into
 * Data.Mapper, which reads the nullable searchSimilarPosts object. SearchSimilarPosts.Mapper reads
 * __typename and then hands the same reader to Fragments.Mapper, which builds a
 * CmuPostSliderDefault. Each value class caches its toString and hashCode in volatile fields after
 * first use.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.fragment.CmuPostSliderDefault;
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

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CmuSearchSimilarPostsQuery implements Query<CmuSearchSimilarPostsQuery.Data, CmuSearchSimilarPostsQuery.Data, CmuSearchSimilarPostsQuery.Variables> {
  /**
   * Returned unchanged by operationId(); it is a fixed constant and is not computed from
   * QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID = "bb4ea840d8e727cf6f9dd022704f3772fbde670810258fee63b8ea805e8ebaad";

  /**
   * Minified once, at class load. The page size is the literal 10 inside the document, so callers
   * choose only the page. $checkStatusUserId is not an argument of searchSimilarPosts; it is
   * consumed by hasLiked inside the cmuPostSliderDefault fragment, which is why the query declares
   * it. cmuMedia and levelImage stay in this string because cmuPostSliderDefault spreads them.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchSimilarPosts($page: Int!, $postId: String!, $checkStatusUserId: String!, $readerUserId: String!, $postType: String!, $userId: String!) {\n"
        + "  searchSimilarPosts(page: $page, postId: $postId, readerUserId: $readerUserId, size: 10, postType: $postType, userId: $userId) {\n"
        + "    __typename\n"
        + "    ...cmuPostSliderDefault\n"
        + "  }\n"
        + "}\n"
        + "fragment cmuPostSliderDefault on SearchPostListing {\n"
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
        + "    title\n"
        + "    content\n"
        + "    displayDateStr\n"
        + "    postId\n"
        + "    tagDetail {\n"
        + "      __typename\n"
        + "      mainTags {\n"
        + "        __typename\n"
        + "        id\n"
        + "        name\n"
        + "      }\n"
        + "      subTags {\n"
        + "        __typename\n"
        + "        name\n"
        + "      }\n"
        + "    }\n"
        + "    hasLiked(userIdCheckLiked: $checkStatusUserId)\n"
        + "    reactionType {\n"
        + "      __typename\n"
        + "      payload {\n"
        + "        __typename\n"
        + "        items {\n"
        + "          __typename\n"
        + "          reactionTypeId\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "    userInfo {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "      imagePath\n"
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
   * One shared instance returned by name() for every query object; it carries the same name as the
   * query declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchSimilarPosts";
    }
  };

  /**
   * Built once in the constructor and never replaced, so a request always carries the values given
   * at construction.
   */
  private final CmuSearchSimilarPostsQuery.Variables variables;

  /**
   * Rejects a null in any of the five string variables before building Variables. page is a
   * primitive, so it needs no null check, and no range is enforced on it: 0 or a negative page is
   * passed through as given.
   */
  public CmuSearchSimilarPostsQuery(int page, @Nonnull String postId,
      @Nonnull String checkStatusUserId, @Nonnull String readerUserId,
      @Nonnull String postType, @Nonnull String userId) {
    Utils.checkNotNull(postId, "postId == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(readerUserId, "readerUserId == null");
    Utils.checkNotNull(postType, "postType == null");
    Utils.checkNotNull(userId, "userId == null");
    variables = new CmuSearchSimilarPostsQuery.Variables(page, postId, checkStatusUserId, readerUserId, postType, userId);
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
   * Query data and wrapped data share one type, so the parsed object is returned as is.
   */
  @Override
  public CmuSearchSimilarPostsQuery.Data wrapData(CmuSearchSimilarPostsQuery.Data data) {
    return data;
  }

  @Override
  public CmuSearchSimilarPostsQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new Data.Mapper on each call; every mapper creates its own child mappers.
   */
  @Override
  public ResponseFieldMapper<CmuSearchSimilarPostsQuery.Data> responseFieldMapper() {
    return new CmuSearchSimilarPostsQuery.Data.Mapper();
  }

  @Nonnull
  public static Builder builder() {
    return new Builder();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every parse overload ends here. The ByteString forms wrap the bytes in an okio Buffer, and the
   * forms without adapters pass ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public Response<CmuSearchSimilarPostsQuery.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchSimilarPostsQuery.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchSimilarPostsQuery.Data> parse(final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchSimilarPostsQuery.Data> parse(final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both short forms pass autoPersistQueries=false and withQueryDocument=true, so the full query
   * text is included. Only the three-argument overload lets the caller choose other flags.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  /**
   * Holds the six variables twice: as typed fields for the accessors and the marshaller, and in
   * valueMap for access by name. Both are filled in the constructor and never change afterwards.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists page, postId, checkStatusUserId,
     * readerUserId, postType, userId in that order. Being transient, it is skipped by Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final @Nonnull String postId;

    private final @Nonnull String checkStatusUserId;

    private final @Nonnull String readerUserId;

    private final @Nonnull String postType;

    private final @Nonnull String userId;

    /**
     * Package-private, so code outside the package gets a Variables only through the query. There
     * are no null checks here; the query constructor performs them first.
     */
    Variables(int page, @Nonnull String postId, @Nonnull String checkStatusUserId,
        @Nonnull String readerUserId, @Nonnull String postType, @Nonnull String userId) {
      this.page = page;
      this.postId = postId;
      this.checkStatusUserId = checkStatusUserId;
      this.readerUserId = readerUserId;
      this.postType = postType;
      this.userId = userId;
      // page is autoboxed to an Integer when stored in the map.
      this.valueMap.put("page", page);
      this.valueMap.put("postId", postId);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("readerUserId", readerUserId);
      this.valueMap.put("postType", postType);
      this.valueMap.put("userId", userId);
    }

    public int page() {
      return page;
    }

    public @Nonnull String postId() {
      return postId;
    }

    public @Nonnull String checkStatusUserId() {
      return checkStatusUserId;
    }

    public @Nonnull String readerUserId() {
      return readerUserId;
    }

    public @Nonnull String postType() {
      return postType;
    }

    public @Nonnull String userId() {
      return userId;
    }

    /**
     * Returns a read-only view rather than a copy: callers cannot modify it, and it reflects this
     * instance's map.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes each variable under the same name it is declared with in QUERY_DOCUMENT. page goes
     * through writeInt and the other five through writeString.
     */
    @Override public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("page", page);
          writer.writeString("postId", postId);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeString("readerUserId", readerUserId);
          writer.writeString("postType", postType);
          writer.writeString("userId", userId);
        }
      };
    }
  }

  /**
   * A mutable, unsynchronized collector for the same six values; each setter returns this for
   * chaining. page stays 0 if never set, while the string fields start as null and build() rejects
   * them.
   */
  public static final class Builder {
    private int page;

    private @Nonnull String postId;

    private @Nonnull String checkStatusUserId;

    private @Nonnull String readerUserId;

    private @Nonnull String postType;

    private @Nonnull String userId;

    /**
     * Package-private; outside code gets an instance through CmuSearchSimilarPostsQuery.builder().
     */
    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder postId(@Nonnull String postId) {
      this.postId = postId;
      return this;
    }

    public Builder checkStatusUserId(@Nonnull String checkStatusUserId) {
      this.checkStatusUserId = checkStatusUserId;
      return this;
    }

    public Builder readerUserId(@Nonnull String readerUserId) {
      this.readerUserId = readerUserId;
      return this;
    }

    public Builder postType(@Nonnull String postType) {
      this.postType = postType;
      return this;
    }

    public Builder userId(@Nonnull String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Fails on the first missing string, checked in the order postId, checkStatusUserId,
     * readerUserId, postType, userId; the constructor then repeats the same checks. A Builder can
     * be reused, and a later build() sees any setter calls made in between.
     */
    public CmuSearchSimilarPostsQuery build() {
      Utils.checkNotNull(postId, "postId == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(readerUserId, "readerUserId == null");
      Utils.checkNotNull(postType, "postType == null");
      Utils.checkNotNull(userId, "userId == null");
      return new CmuSearchSimilarPostsQuery(page, postId, checkStatusUserId, readerUserId, postType, userId);
    }
  }

  /**
   * Root of the parsed response. Its single field is null when the response holds no
   * searchSimilarPosts object.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the searchSimilarPosts field. Each argument except size refers to a query variable
     * by name, size is the literal 10 matching the document, and the true flag marks the field as
     * optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchSimilarPosts", "searchSimilarPosts", new UnmodifiableMapBuilder<String, Object>(6)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("postId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "postId")
        .build())
        .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "readerUserId")
        .build())
        .put("size", 10)
        .put("postType", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "postType")
        .build())
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Nullable; marshaller, equals and hashCode each handle the null case explicitly.
     */
    final @Nullable
    SearchSimilarPosts searchSimilarPosts;

    /**
     * Filled on the first toString call; volatile, so a value written by one thread is visible to
     * others. Two threads may build it at once, but they produce equal strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written, so a thread that reads true through this volatile field
     * also sees the finished hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable SearchSimilarPosts searchSimilarPosts) {
      this.searchSimilarPosts = searchSimilarPosts;
    }

    public @Nullable SearchSimilarPosts searchSimilarPosts() {
      return this.searchSimilarPosts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes a null marshaller when searchSimilarPosts is null instead of dereferencing it.
          writer.writeObject($responseFields[0], searchSimilarPosts != null ? searchSimilarPosts.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchSimilarPosts=" + searchSimilarPosts
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuSearchSimilarPostsQuery.Data) {
        CmuSearchSimilarPostsQuery.Data that = (CmuSearchSimilarPostsQuery.Data) o;
        // Two Data objects are equal when both fields are null or the two fields are equal.
        return ((this.searchSimilarPosts == null) ? (that.searchSimilarPosts == null) : this.searchSimilarPosts.equals(that.searchSimilarPosts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with searchSimilarPosts null, h becomes 1 * 1000003 = 1000003, and XOR with 0
      // leaves 1000003. A zero hash is cached like any other, because the flag, not the value,
      // records that it was computed.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchSimilarPosts == null) ? 0 : searchSimilarPosts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CmuSearchSimilarPostsQuery.Data> {
      /**
       * One child mapper is kept per Data.Mapper and reused for every response it maps.
       */
      final CmuSearchSimilarPostsQuery.SearchSimilarPosts.Mapper searchSimilarPostsFieldMapper = new CmuSearchSimilarPostsQuery.SearchSimilarPosts.Mapper();

      @Override
      public CmuSearchSimilarPostsQuery.Data map(ResponseReader reader) {
        // The callback hands the nested reader for the searchSimilarPosts object to the child
        // mapper, and the result becomes Data's only field.
        final CmuSearchSimilarPostsQuery.SearchSimilarPosts searchSimilarPosts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CmuSearchSimilarPostsQuery.SearchSimilarPosts>() {
          @Override
          public CmuSearchSimilarPostsQuery.SearchSimilarPosts read(
              ResponseReader reader) {
            return searchSimilarPostsFieldMapper.map(reader);
          }
        });
        return new CmuSearchSimilarPostsQuery.Data(searchSimilarPosts);
      }
    }
  }

  /**
   * Wraps the searchSimilarPosts object: its __typename, plus the cmuPostSliderDefault fragment
   * data read from that same object.
   */
  public static class SearchSimilarPosts {
    /**
     * Only index 0 is used by this class, for both reading and writing; it describes __typename as
     * a required string (optional flag false).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nonnull String __typename;

    private final CmuSearchSimilarPostsQuery.SearchSimilarPosts.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required: checkNotNull throws with the given message when either is null,
     * so a response without __typename fails here.
     */
    public SearchSimilarPosts(@Nonnull String __typename,
        @Nonnull SearchSimilarPosts.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @Nonnull String __typename() {
      return this.__typename;
    }

    public CmuSearchSimilarPostsQuery.SearchSimilarPosts.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The fragment marshaller writes into the same writer, so its fields land in this object
          // rather than in a nested one.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchSimilarPosts{"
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
      if (o instanceof SearchSimilarPosts) {
        CmuSearchSimilarPostsQuery.SearchSimilarPosts that = (CmuSearchSimilarPostsQuery.SearchSimilarPosts) o;
        // No null checks are needed, because the constructor guarantees both fields are non-null.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two fields combine as ((1000003 ^ hash(__typename)) * 1000003) ^ hash(fragments), with int
      // overflow wrapping silently. For example, if both hashes were 0, the result is 1000003 *
      // 1000003 = 1000006000009 truncated to 32 bits, which is -721379959.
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

    public static final class Mapper implements ResponseFieldMapper<CmuSearchSimilarPostsQuery.SearchSimilarPosts> {
      final CmuSearchSimilarPostsQuery.SearchSimilarPosts.Fragments.Mapper fragmentsFieldMapper = new CmuSearchSimilarPostsQuery.SearchSimilarPosts.Fragments.Mapper();

      @Override
      public CmuSearchSimilarPostsQuery.SearchSimilarPosts map(ResponseReader reader) {
        // Reads __typename first, then passes the same reader to the fragments mapper, which reads
        // the fragment's fields from this same object level.
        final String __typename = reader.readString($responseFields[0]);
        final CmuSearchSimilarPostsQuery.SearchSimilarPosts.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CmuSearchSimilarPostsQuery.SearchSimilarPosts(__typename, fragments);
      }
    }

    /**
     * Holds the fragment spreads of the searchSimilarPosts object; there is only
     * cmuPostSliderDefault, and it is required.
     */
    public static class Fragments {
      final @Nonnull
      CmuPostSliderDefault cmuPostSliderDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@Nonnull CmuPostSliderDefault cmuPostSliderDefault) {
        this.cmuPostSliderDefault = Utils.checkNotNull(cmuPostSliderDefault, "cmuPostSliderDefault == null");
      }

      public @Nonnull CmuPostSliderDefault cmuPostSliderDefault() {
        return this.cmuPostSliderDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to the fragment's own marshaller; writeFragment applies it to the
            // enclosing object's writer.
            final ResponseFieldMarshaller $fieldMarshaller = cmuPostSliderDefault.marshaller();
            writer.writeFragment($fieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuPostSliderDefault=" + cmuPostSliderDefault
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
          CmuSearchSimilarPostsQuery.SearchSimilarPosts.Fragments that = (CmuSearchSimilarPostsQuery.SearchSimilarPosts.Fragments) o;
          return this.cmuPostSliderDefault.equals(that.cmuPostSliderDefault);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuPostSliderDefault.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<CmuSearchSimilarPostsQuery.SearchSimilarPosts.Fragments> {
        /**
         * Describes the fragment spread as a field keyed on __typename with an empty condition
         * list; map() passes it to readFragment.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every fragment this mapper reads.
         */
        final CmuPostSliderDefault.Mapper cmuPostSliderDefaultFieldMapper = new CmuPostSliderDefault.Mapper();

        @Override
        public CmuSearchSimilarPostsQuery.SearchSimilarPosts.Fragments map(ResponseReader reader) {
          // The fragment returned here goes straight to the Fragments constructor, which throws if
          // it is null.
          CmuPostSliderDefault cmuPostSliderDefault = reader.readFragment(Fragments.Mapper.$responseFields[0], new ResponseReader.ObjectReader<CmuPostSliderDefault>() {
            @Override
            public CmuPostSliderDefault read(ResponseReader reader) {
              return cmuPostSliderDefaultFieldMapper.map(reader);
            }
          });
          return new CmuSearchSimilarPostsQuery.SearchSimilarPosts.Fragments(cmuPostSliderDefault);
        }
      }
    }
  }
}
