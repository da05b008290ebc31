/*
 * Builds a GraphQL query that asks the server for a page of recommended community posts, and turns
 * the JSON reply into immutable value objects. A caller supplies page, size and two user ids,
 * either to the constructor or through Builder. These become a Variables object, and
 * composeRequestBody serializes them next to the query text. On the way back, parse gives the
 * bytes to the library parser, which drives Data.Mapper, then
 * SearchRecommendCommunityPosts.Mapper, then Fragments.Mapper, ending in the CmuPostSliderDefault
 * fragment type. Each marshaller walks the same nesting in reverse, so a mapped Data can be
 * written back in the same shape.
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

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CmuSearchRecommendCommunityPostsQuery implements Query<CmuSearchRecommendCommunityPostsQuery.Data, CmuSearchRecommendCommunityPostsQuery.Data, CmuSearchRecommendCommunityPostsQuery.Variables> {
  /**
   * Constant returned by operationId() for every instance; it does not depend on the variable
   * values.
   */
  public static final String OPERATION_ID = "cfc4126e0203bbc7e3cdff6bd73f2d23ede654c8e1c6f9d1a13949d8840463e2";

  /**
   * Minified once, when the class loads. $checkStatusUserId is declared on the operation, but only
   * the fragment uses it, as the hasLiked argument. $page, $size and $readerUserId are passed to
   * the top-level field. Renaming a variable here means renaming it in Variables and in the
   * argument map of Data.$responseFields too.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchRecommendCommunityPosts($page: Int!, $size: Int!, $checkStatusUserId: String!, $readerUserId: String!) {\n"
        + "  searchRecommendCommunityPosts(page: $page, size: $size, readerUserId: $readerUserId) {\n"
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
   * One shared instance; name() returns the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchRecommendCommunityPosts";
    }
  };

  /**
   * Set once in the constructor and never replaced, so variables() returns the same object for the
   * life of the query.
   */
  private final CmuSearchRecommendCommunityPostsQuery.Variables variables;

  /**
   * Null is rejected for both strings before Variables is built. The two ints get no range check,
   * so a page or size of 0 or below is sent to the server as given.
   */
  public CmuSearchRecommendCommunityPostsQuery(int page, int size, String checkStatusUserId, String readerUserId) {
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(readerUserId, "readerUserId == null");
    variables = new CmuSearchRecommendCommunityPostsQuery.Variables(page, size, checkStatusUserId, readerUserId);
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
   * The parsed data type and the wrapped type are the same class here, so the data is returned
   * unchanged.
   */
  @Override
  public CmuSearchRecommendCommunityPostsQuery.Data wrapData(CmuSearchRecommendCommunityPostsQuery.Data data) {
    return data;
  }

  @Override
  public CmuSearchRecommendCommunityPostsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuSearchRecommendCommunityPostsQuery.Data> responseFieldMapper() {
    // Makes a new mapper on each call. Its nested mappers are created as fields, so every call
    // builds the whole mapper tree again.
    return new CmuSearchRecommendCommunityPostsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuSearchRecommendCommunityPostsQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchRecommendCommunityPostsQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the source-based overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchRecommendCommunityPostsQuery.Data> parse(final BufferedSource source) throws IOException {
    // Without adapters given, the library's default scalar adapters are used; this query declares
    // only Int, String and Boolean values.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchRecommendCommunityPostsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Here autoPersistQueries is false and withQueryDocument is true, so the body carries the full
    // query text next to the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable staging area for the four arguments. page and size stay 0 if their setters are never
   * called, while build() fails if either string is still null.
   */
  public static final class Builder {
    private int page;

    private int size;

    private String checkStatusUserId;

    private String readerUserId;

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

    public Builder checkStatusUserId(String checkStatusUserId) {
      this.checkStatusUserId = checkStatusUserId;
      return this;
    }

    public Builder readerUserId(String readerUserId) {
      this.readerUserId = readerUserId;
      return this;
    }

    /**
     * Applies the same null checks and messages as the constructor before delegating to it.
     */
    public CmuSearchRecommendCommunityPostsQuery build() {
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(readerUserId, "readerUserId == null");
      return new CmuSearchRecommendCommunityPostsQuery(page, size, checkStatusUserId, readerUserId);
    }
  }

  /**
   * Holds the argument values in two forms that must agree: typed fields read by marshaller() and
   * a name-to-value map returned by valueMap().
   */
  public static final class Variables extends Operation.Variables {
    private final int page;

    private final int size;

    private final String checkStatusUserId;

    private final String readerUserId;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists page, size, checkStatusUserId and
     * readerUserId in that order. transient leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int page, int size, String checkStatusUserId, String readerUserId) {
      this.page = page;
      this.size = size;
      this.checkStatusUserId = checkStatusUserId;
      this.readerUserId = readerUserId;
      this.valueMap.put("page", page);
      this.valueMap.put("size", size);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("readerUserId", readerUserId);
    }

    public int page() {
      return page;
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
      // Returns a read-only view of the internal map; callers cannot change the variables through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each value under its document variable name with the typed writer. These names must
      // match the $-variables declared in QUERY_DOCUMENT, or the server will not bind them.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("page", page);
          writer.writeInt("size", size);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeString("readerUserId", readerUserId);
        }
      };
    }
  }

  /**
   * Root of the reply: a single optional object for the searchRecommendCommunityPosts field.
   */
  public static class Data implements Operation.Data {
    /**
     * Each argument entry links a field argument to a variable by name. For example, {kind:
     * Variable, variableName: page} means the value comes from $page when the request is sent.
     * Only three arguments are listed because checkStatusUserId goes to a field nested inside the
     * fragment. The true flag marks the field optional, which matches the null handling in
     * marshaller, equals and hashCode.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchRecommendCommunityPosts", "searchRecommendCommunityPosts", new UnmodifiableMapBuilder<String, Object>(3)
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("size", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "size")
          .build())
          .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "readerUserId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchRecommendCommunityPosts searchRecommendCommunityPosts;

    /**
     * Lazy caches for toString and hashCode. volatile makes a stored value visible to other
     * threads. Because the field they are built from is final, two threads racing here compute the
     * same value.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because a computed hash can itself be 0, so the int alone cannot
     * tell cached from not yet computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchRecommendCommunityPosts searchRecommendCommunityPosts) {
      this.searchRecommendCommunityPosts = searchRecommendCommunityPosts;
    }

    public SearchRecommendCommunityPosts searchRecommendCommunityPosts() {
      return this.searchRecommendCommunityPosts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null without calling any marshaller, so a Data holding no
          // result can still be written out.
          writer.writeObject($responseFields[0], searchRecommendCommunityPosts != null ? searchRecommendCommunityPosts.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchRecommendCommunityPosts=" + searchRecommendCommunityPosts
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
        return ((this.searchRecommendCommunityPosts == null) ? (that.searchRecommendCommunityPosts == null) : this.searchRecommendCommunityPosts.equals(that.searchRecommendCommunityPosts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is h = (1 * 1000003) XOR fieldHash. With a null field the result is 1000003 ^ 0 =
      // 1000003. It is stored on the first call and reused after that.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchRecommendCommunityPosts == null) ? 0 : searchRecommendCommunityPosts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once for each Data.Mapper and reused by every map call on that mapper.
       */
      final SearchRecommendCommunityPosts.Mapper searchRecommendCommunityPostsFieldMapper = new SearchRecommendCommunityPosts.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested mapper only runs inside this object reader. Data's constructor accepts a null
        // result, which fits the field being declared optional.
        final SearchRecommendCommunityPosts searchRecommendCommunityPosts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchRecommendCommunityPosts>() {
          @Override
          public SearchRecommendCommunityPosts read(ResponseReader reader) {
            return searchRecommendCommunityPostsFieldMapper.map(reader);
          }
        });
        return new Data(searchRecommendCommunityPosts);
      }
    }
  }

  /**
   * One search result block: its GraphQL type name, plus the post-list fields, which are all held
   * in the fragment inside Fragments.
   */
  public static class SearchRecommendCommunityPosts {
    /**
     * The mapper and the marshaller only use index 0, to read and write __typename.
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
     * Both arguments are required; checkNotNull rejects a null with the given message, so a reply
     * object without __typename cannot be mapped.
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its own fields into the same writer, so they come out at this
          // object's level rather than under a nested key.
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchRecommendCommunityPosts) {
        SearchRecommendCommunityPosts that = (SearchRecommendCommunityPosts) o;
        // Both fields are non-null by construction, so they are compared without null guards.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // The hash is h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash. Multiplying
        // before each XOR makes field order count, so swapped values give a different hash.
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchRecommendCommunityPosts> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchRecommendCommunityPosts map(ResponseReader reader) {
        // __typename is read first. The fragment mapper then reads the remaining fields from the
        // same reader, at the same nesting level.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchRecommendCommunityPosts(__typename, fragments);
      }
    }

    /**
     * Holds the one fragment spread used at this level, cmuPostSliderDefault.
     */
    public static class Fragments {
      final CmuPostSliderDefault cmuPostSliderDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuPostSliderDefault cmuPostSliderDefault) {
        // The fragment is required. A reply where the fragment cannot be read makes mapping fail
        // here, not later in a caller.
        this.cmuPostSliderDefault = Utils.checkNotNull(cmuPostSliderDefault, "cmuPostSliderDefault == null");
      }

      public CmuPostSliderDefault cmuPostSliderDefault() {
        return this.cmuPostSliderDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the fragment's fields into the enclosing object through its own marshaller.
            writer.writeFragment(cmuPostSliderDefault.marshaller());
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
          Fragments that = (Fragments) o;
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

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment field keyed on __typename with an empty condition list.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuPostSliderDefault.Mapper cmuPostSliderDefaultFieldMapper = new CmuPostSliderDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The shared CmuPostSliderDefault.Mapper does the real field reading. If readFragment
          // yields null, the Fragments constructor rejects it.
          final CmuPostSliderDefault cmuPostSliderDefault = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuPostSliderDefault>() {
            @Override
            public CmuPostSliderDefault read(ResponseReader reader) {
              return cmuPostSliderDefaultFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuPostSliderDefault);
        }
      }
    }
  }
}
