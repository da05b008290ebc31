/*
 * Describes one GraphQL query that fetches a page of community posts for a tag, and turns the JSON
 * reply into immutable Java objects. Callers build it either with the constructor or with Builder,
 * and both paths end in a Variables object that holds the four values sent with the request. To
 * send, composeRequestBody hands the query, its document and those variables to Apollo's request
 * composer. To receive, each parse overload ends in SimpleOperationResponseParser, and the mapper
 * chain reads the reply top-down: Data.Mapper, then SearchCommunityPostsByTagAndSubtagId.Mapper,
 * then Fragments.Mapper, which delegates the post fields to the CmuPostSliderDefault fragment
 * mapper. The marshallers walk the same tree in the same order to write a Data object back out.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data is used as both the raw and the wrapped result type, which is why wrapData returns its
 * argument unchanged.
 */
public final class CmuPostDetailSliderQuery implements Query<CmuPostDetailSliderQuery.Data, CmuPostDetailSliderQuery.Data, CmuPostDetailSliderQuery.Variables> {
  /**
   * Fixed text returned by operationId(); it does not depend on the variables, so every instance
   * reports the same value.
   */
  public static final String OPERATION_ID = "6d1ec07193a87fd6df1905d6db12cc1bdb1d4bf2a30954fe6daf7888d0635e7a";

  /**
   * Minified once when the class loads and shared by every instance. The page size of 10 and
   * pinFirst false are literals in the text, so only page, tagId and readerUserId vary the root
   * call. checkStatusUserId reaches the server only through hasLiked inside the fragment. The
   * cmuMedia and levelImage fragments are spelled out here because a GraphQL document must define
   * every fragment it spreads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuPostDetailSlider($tagId: String!, $checkStatusUserId: String!, $readerUserId: String!, $page: Int!) {\n"
        + "  searchCommunityPostsByTagAndSubtagId(page: $page, size: 10, tagId: $tagId, readerUserId: $readerUserId, pinFirst: false) {\n"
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
   * Holds no state, so one shared instance serves every query object through name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuPostDetailSlider";
    }
  };

  private final CmuPostDetailSliderQuery.Variables variables;

  /**
   * The three strings are checked for null before Variables is built, so a query never holds a
   * null string variable. page is a primitive, and any value, including zero or a negative number,
   * passes through unchecked.
   */
  public CmuPostDetailSliderQuery(@NotNull String tagId, @NotNull String checkStatusUserId,
      @NotNull String readerUserId, int page) {
    Utils.checkNotNull(tagId, "tagId == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(readerUserId, "readerUserId == null");
    variables = new CmuPostDetailSliderQuery.Variables(tagId, checkStatusUserId, readerUserId, page);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CmuPostDetailSliderQuery.Variables variables() {
    return this.variables;
  }

  @Override
  public ResponseFieldMapper<CmuPostDetailSliderQuery.Data> responseFieldMapper() {
    return new CmuPostDetailSliderQuery.Data.Mapper();
  }

  /**
   * Lets callers set the variables one by one; build applies the same null checks as the
   * constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads all reach this one, which hands the source, this query and the
   * adapters to Apollo's parser.
   */
  @Override
  public Response<CmuPostDetailSliderQuery.Data> parse(final BufferedSource source,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuPostDetailSliderQuery.Data> parse(final ByteString byteString,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuPostDetailSliderQuery.Data> parse(final BufferedSource source) throws
      IOException {
    // Same as the two-argument form, but with Apollo's default scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuPostDetailSliderQuery.Data> parse(final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults are autoPersistQueries false and withQueryDocument true, so the full query text is
    // sent with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    // Identical to the overload above, except that it uses the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags straight through; the other two overloads are this call with false and
    // true.
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public CmuPostDetailSliderQuery.Data wrapData(CmuPostDetailSliderQuery.Data data) {
    return data;
  }

  /**
   * Holds each variable twice: in typed fields for the getters and the marshaller, and in valueMap
   * keyed by the GraphQL variable name. Both are filled once in the constructor and never changed,
   * so the two views stay in step.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String tagId;

    @NotNull
    private final String checkStatusUserId;

    @NotNull
    private final String readerUserId;

    private final int page;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap lists tagId, checkStatusUserId,
     * readerUserId and page in the order the constructor puts them.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so only the query's constructor, and through it the Builder, creates
     * instances. There are no null checks here because that caller has already made them.
     */
    Variables(@NotNull String tagId, @NotNull String checkStatusUserId,
        @NotNull String readerUserId, int page) {
      this.tagId = tagId;
      this.checkStatusUserId = checkStatusUserId;
      this.readerUserId = readerUserId;
      this.page = page;
      this.valueMap.put("tagId", tagId);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("readerUserId", readerUserId);
      // page is autoboxed to an Integer for the map.
      this.valueMap.put("page", page);
    }

    @NotNull
    public String tagId() {
      return tagId;
    }

    @NotNull
    public String checkStatusUserId() {
      return checkStatusUserId;
    }

    @NotNull
    public String readerUserId() {
      return readerUserId;
    }

    public int page() {
      return page;
    }

    @NotNull
    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the map, so callers cannot add, change or remove variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      // The keys must match the variable names declared in QUERY_DOCUMENT, where all four are
      // non-null. A renamed key would leave the declared variable without a value.
      return new InputFieldMarshaller() {
          public void marshal(@NotNull InputFieldWriter writer) throws IOException {
      writer.writeString("tagId", CmuPostDetailSliderQuery.Variables.this.tagId);
      writer.writeString("checkStatusUserId", CmuPostDetailSliderQuery.Variables.this.checkStatusUserId);
      writer.writeString("readerUserId", CmuPostDetailSliderQuery.Variables.this.readerUserId);
      writer.writeInt("page", CmuPostDetailSliderQuery.Variables.this.page);
      }
      };
    }
  }

  /**
   * Wraps the object returned by the root field: its __typename plus the fragment fields, which
   * are kept in Fragments rather than copied onto this class.
   */
  public static class SearchCommunityPostsByTagAndSubtagId {
    /**
     * Only the first entry is read by Mapper and written by marshaller.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false,
          Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    /**
     * Lazy caches for toString and hashCode, made volatile so that a value written by one thread
     * is visible to others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag marks the hash as computed, because zero is a valid hash and cannot serve as
     * the "not yet computed" marker.
     */
    private transient volatile boolean $hashCodeMemoized;

    public SearchCommunityPostsByTagAndSubtagId(@NotNull String __typename,
        @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragment write its own fields into the same writer. The
     * output is therefore one flat object, mirroring how Mapper reads both from one reader.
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
        $toString = "SearchCommunityPostsByTagAndSubtagId{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Both fields are non-null by construction, so no null checks are needed before calling
     * equals.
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

    @Override
    public int hashCode() {
      // The hash starts at 1 and is multiplied by 1000003, giving 1000003. It is XORed with the
      // __typename hash, multiplied by 1000003 again (int overflow simply wraps), then XORed with
      // the fragments hash. $hashCode is written before the flag, so a thread that sees the flag
      // set also sees the value.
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

    public static final class Mapper implements ResponseFieldMapper<SearchCommunityPostsByTagAndSubtagId> {
      /**
       * Built once per Mapper and reused on every map call.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchCommunityPostsByTagAndSubtagId map(ResponseReader reader) {
        // __typename is read first; the fragment mapper then reads from the same reader, not from
        // a nested object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchCommunityPostsByTagAndSubtagId(__typename, fragments);
      }
    }

    /**
     * Holds the single fragment spread on the root field; the constructor rejects null, so a
     * Fragments always carries one.
     */
    public static class Fragments {
      @NotNull
      final CmuPostSliderDefault cmuPostSliderDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull CmuPostSliderDefault cmuPostSliderDefault) {
        this.cmuPostSliderDefault = Utils.checkNotNull(cmuPostSliderDefault, "cmuPostSliderDefault == null");
      }

      @NotNull
      public CmuPostSliderDefault cmuPostSliderDefault() {
        return this.cmuPostSliderDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's marshaller write its fields directly into the
            // current object.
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
         * No type conditions are attached, so the fragment is read for every object this field
         * returns.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuPostSliderDefault.Mapper cmuPostSliderDefaultFieldMapper = new CmuPostSliderDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If readFragment yields null, the Fragments constructor rejects it, so a reply the
          // fragment cannot be read from fails here rather than producing an empty Fragments.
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

  /**
   * Root of the reply. Its single field may be null, so equals, hashCode and the marshaller each
   * handle that case.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchCommunityPostsByTagAndSubtagId",
          "searchCommunityPostsByTagAndSubtagId", new UnmodifiableMapBuilder<String, Object>(5)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
         .build())
        .put("size", 10)
        .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tagId")
         .build())
        .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "readerUserId")
         .build())
        .put("pinFirst", false)
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId
    ) {
      this.searchCommunityPostsByTagAndSubtagId = searchCommunityPostsByTagAndSubtagId;
    }

    @Nullable
    public SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId(
    ) {
      return this.searchCommunityPostsByTagAndSubtagId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the field is null, null is passed instead of a marshaller, so no nested
          // marshaller is created.
          writer.writeObject($responseFields[0], searchCommunityPostsByTagAndSubtagId != null ? searchCommunityPostsByTagAndSubtagId.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchCommunityPostsByTagAndSubtagId=" + searchCommunityPostsByTagAndSubtagId
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuPostDetailSliderQuery.Data) {
        CmuPostDetailSliderQuery.Data that = (CmuPostDetailSliderQuery.Data) o;
        // Null-safe comparison: two Data objects whose field is null are equal.
        return ((this.searchCommunityPostsByTagAndSubtagId == null) ? (that.searchCommunityPostsByTagAndSubtagId == null) : this.searchCommunityPostsByTagAndSubtagId.equals(that.searchCommunityPostsByTagAndSubtagId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For example, with a null field, h becomes 1 × 1000003 = 1000003, and XOR with 0 leaves it
      // at 1000003. Every empty Data therefore hashes to 1000003, consistent with equals treating
      // them as equal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchCommunityPostsByTagAndSubtagId == null) ? 0 : searchCommunityPostsByTagAndSubtagId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<CmuPostDetailSliderQuery.Data> {
      final SearchCommunityPostsByTagAndSubtagId.Mapper searchCommunityPostsByTagAndSubtagIdFieldMapper = new SearchCommunityPostsByTagAndSubtagId.Mapper();

      @Override
      public CmuPostDetailSliderQuery.Data map(ResponseReader reader) {
        // The object read here may be null and is stored as is, since Data accepts a null field.
        final SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchCommunityPostsByTagAndSubtagId>() {
          @Override
          public SearchCommunityPostsByTagAndSubtagId read(ResponseReader reader) {
            return searchCommunityPostsByTagAndSubtagIdFieldMapper.map(reader);
          }
        });
        return new CmuPostDetailSliderQuery.Data(searchCommunityPostsByTagAndSubtagId);
      }
    }
  }

  /**
   * Mutable and meant to be used once before build. The string fields start as null and page
   * starts at 0, so a page that is never set is sent as 0.
   */
  public static final class Builder {
    private String tagId;

    private String checkStatusUserId;

    private String readerUserId;

    private int page;

    Builder() {
    }

    /**
     * Setters store null without complaint; a null only fails when build is called.
     */
    public Builder tagId(@NotNull String tagId) {
      this.tagId = tagId;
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

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    /**
     * Each string that is still unset fails here with a message naming its variable, and the
     * constructor then repeats the same checks.
     */
    public CmuPostDetailSliderQuery build() {
      Utils.checkNotNull(tagId, "tagId == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(readerUserId, "readerUserId == null");
      return new CmuPostDetailSliderQuery(tagId, checkStatusUserId, readerUserId, page);
    }
  }
}
