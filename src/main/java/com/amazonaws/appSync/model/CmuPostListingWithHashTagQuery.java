/*
 * Defines one GraphQL query operation for the Apollo Android client. It fetches the most-liked
 * posts for a tag, shaped by the cmuPostSliderDefault fragment, together with that tag's
 * hot-hashtag list. A caller builds an instance through the constructor or Builder, which wraps
 * the six arguments in an immutable Variables object. The library sends QUERY_DOCUMENT with the
 * output of Variables.marshaller(), then hands the JSON reply to Data.Mapper, which calls the
 * nested Mapper classes to build Data, SearchPostsByMostLiked and SearchCommunityTagDetail. Where
 * a type has a $responseFields array, its marshaller and mapper address fields by position in that
 * array, so both must agree on the indices.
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

public final class CmuPostListingWithHashTagQuery implements Query<CmuPostListingWithHashTagQuery.Data, CmuPostListingWithHashTagQuery.Data, CmuPostListingWithHashTagQuery.Variables> {
  /**
   * Opaque identifier returned by operationId(). It is a fixed literal that is not computed from
   * QUERY_DOCUMENT anywhere in this class, so the two are kept as a pair.
   */
  public static final String OPERATION_ID = "d1e7324161c6e3918e6eb38c06500145a61ff8fc2731c87e6d3abb0d230528b1";

  /**
   * Minified once when the class loads. The query declares six variables, but $checkStatusUserId
   * is consumed only by hasLiked inside the cmuPostSliderDefault fragment. The cmuMedia and
   * levelImage definitions are appended because cmuPostSliderDefault spreads them. A GraphQL
   * document has to define every fragment it spreads, so removing one makes the document invalid.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuPostListingWithHashTagQuery($tagId: String!, $page: Int!, $size: Int!, $hours: String!, $checkStatusUserId: String!, $readerUserId: String!) {\n"
        + "  searchPostsByMostLiked(tagId: $tagId, page: $page, size: $size, hours: $hours, readerUserId: $readerUserId) {\n"
        + "    __typename\n"
        + "    ...cmuPostSliderDefault\n"
        + "  }\n"
        + "  searchCommunityTagDetail(tagId: $tagId) {\n"
        + "    __typename\n"
        + "    hotHashtag\n"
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
   * Singleton returned by name(); its text matches the operation name declared at the top of
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuPostListingWithHashTagQuery";
    }
  };

  /**
   * Created once in the constructor and never replaced, so every call to variables() returns this
   * same object.
   */
  private final CmuPostListingWithHashTagQuery.Variables variables;

  /**
   * Only the four strings are null-checked, each throwing NullPointerException with the given
   * message. page and size are primitives with no range check, so 0 or negative values go to the
   * server unchanged.
   */
  public CmuPostListingWithHashTagQuery(String tagId, int page, int size, String hours, String checkStatusUserId, String readerUserId) {
    Utils.checkNotNull(tagId, "tagId == null");
    Utils.checkNotNull(hours, "hours == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(readerUserId, "readerUserId == null");
    variables = new CmuPostListingWithHashTagQuery.Variables(tagId, page, size, hours, checkStatusUserId, readerUserId);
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
   * The query's data type and its wrapped result type are both Data, so the parsed value is
   * returned as is.
   */
  @Override
  public CmuPostListingWithHashTagQuery.Data wrapData(CmuPostListingWithHashTagQuery.Data data) {
    return data;
  }

  @Override
  public CmuPostListingWithHashTagQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call; that mapper creates its child mappers once and
   * reuses them for the objects it reads.
   */
  @Override
  public ResponseFieldMapper<CmuPostListingWithHashTagQuery.Data> responseFieldMapper() {
    return new CmuPostListingWithHashTagQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The ByteString and default-adapter overloads all end here. SimpleOperationResponseParser reads
   * the reply, builds Data through responseFieldMapper(), and returns it in a Response together
   * with any GraphQL errors.
   */
  @Override
  public Response<CmuPostListingWithHashTagQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuPostListingWithHashTagQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a new okio Buffer, which is a BufferedSource, so the reply is parsed
    // by the overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuPostListingWithHashTagQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuPostListingWithHashTagQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Sends the full query text and no automatic persisted-query data: autoPersistQueries is false
   * and withQueryDocument is true.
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
   * Passes the caller's choices straight through. With autoPersistQueries true the body can carry
   * operationId() as a persisted-query hash, and with withQueryDocument false the query text is
   * left out.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable, unchecked collector for the six arguments; nothing is validated until build(). Fields
   * that were never set keep Java defaults: page and size stay 0, and the strings stay null, which
   * build() rejects.
   */
  public static final class Builder {
    private String tagId;

    private int page;

    private int size;

    private String hours;

    private String checkStatusUserId;

    private String readerUserId;

    /**
     * Package-private, so code outside this package gets a Builder only through builder().
     */
    Builder() {
    }

    /**
     * Each setter stores its argument and returns this builder for chaining. Calling a setter
     * twice keeps the last value, and null is accepted at this stage.
     */
    public Builder tagId(String tagId) {
      this.tagId = tagId;
      return this;
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder size(int size) {
      this.size = size;
      return this;
    }

    public Builder hours(String hours) {
      this.hours = hours;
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
     * Fails fast with NullPointerException naming the first missing string, checked in the order
     * tagId, hours, checkStatusUserId, readerUserId; the constructor then runs the same checks
     * again.
     */
    public CmuPostListingWithHashTagQuery build() {
      Utils.checkNotNull(tagId, "tagId == null");
      Utils.checkNotNull(hours, "hours == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(readerUserId, "readerUserId == null");
      return new CmuPostListingWithHashTagQuery(tagId, page, size, hours, checkStatusUserId, readerUserId);
    }
  }

  /**
   * Holds the arguments in two forms: typed final fields, which marshaller() writes into the
   * request, and valueMap, which exposes the same values by variable name.
   */
  public static final class Variables extends Operation.Variables {
    private final String tagId;

    private final int page;

    private final int size;

    private final String hours;

    private final String checkStatusUserId;

    private final String readerUserId;

    /**
     * LinkedHashMap keeps the insertion order set in the constructor, so valueMap() lists tagId,
     * page, size, hours, checkStatusUserId, readerUserId in that order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String tagId, int page, int size, String hours, String checkStatusUserId, String readerUserId) {
      this.tagId = tagId;
      this.page = page;
      this.size = size;
      this.hours = hours;
      this.checkStatusUserId = checkStatusUserId;
      this.readerUserId = readerUserId;
      // Keys equal the variable names declared in QUERY_DOCUMENT without the dollar sign, and
      // marshaller() uses the same names. The int values page and size are boxed to Integer when
      // stored.
      this.valueMap.put("tagId", tagId);
      this.valueMap.put("page", page);
      this.valueMap.put("size", size);
      this.valueMap.put("hours", hours);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("readerUserId", readerUserId);
    }

    public String tagId() {
      return tagId;
    }

    public int page() {
      return page;
    }

    public int size() {
      return size;
    }

    public String hours() {
      return hours;
    }

    public String checkStatusUserId() {
      return checkStatusUserId;
    }

    public String readerUserId() {
      return readerUserId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the live map, so callers cannot add, remove or replace a
      // variable through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes each variable by name from the typed fields rather than from valueMap. The
          // strings were null-checked when the query was built.
          writer.writeString("tagId", tagId);
          writer.writeInt("page", page);
          writer.writeInt("size", size);
          writer.writeString("hours", hours);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeString("readerUserId", readerUserId);
        }
      };
    }
  }

  /**
   * Root of the response, with one object per top-level query field. Both fields are declared
   * optional and the constructor accepts null, so either may be null when the server returns null
   * for it.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the two root fields. Each argument map pairs a GraphQL argument name with kind
     * Variable and a variableName, telling the library to take the value from Variables rather
     * than treating it as a literal. checkStatusUserId has no entry here because it is used only
     * inside the fragment.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchPostsByMostLiked", "searchPostsByMostLiked", new UnmodifiableMapBuilder<String, Object>(5)
          .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "tagId")
          .build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("size", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "size")
          .build())
          .put("hours", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "hours")
          .build())
          .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "readerUserId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("searchCommunityTagDetail", "searchCommunityTagDetail", new UnmodifiableMapBuilder<String, Object>(1)
          .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "tagId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchPostsByMostLiked searchPostsByMostLiked;

    final SearchCommunityTagDetail searchCommunityTagDetail;

    /**
     * Together with $hashCode and $hashCodeMemoized, memoizes derived values on first use. The
     * cached values stay valid because every data field is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchPostsByMostLiked searchPostsByMostLiked, SearchCommunityTagDetail searchCommunityTagDetail) {
      this.searchPostsByMostLiked = searchPostsByMostLiked;
      this.searchCommunityTagDetail = searchCommunityTagDetail;
    }

    public SearchPostsByMostLiked searchPostsByMostLiked() {
      return this.searchPostsByMostLiked;
    }

    public SearchCommunityTagDetail searchCommunityTagDetail() {
      return this.searchCommunityTagDetail;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is passed as a null marshaller, so the writer emits null for that key
          // instead of a nested object.
          writer.writeObject($responseFields[0], searchPostsByMostLiked != null ? searchPostsByMostLiked.marshaller() : null);
          writer.writeObject($responseFields[1], searchCommunityTagDetail != null ? searchCommunityTagDetail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchPostsByMostLiked=" + searchPostsByMostLiked + ", "
          + "searchCommunityTagDetail=" + searchCommunityTagDetail
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      // Identity short-cut first; otherwise both root fields are compared with null-safe checks,
      // so two Data instances whose fields are both null are equal.
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.searchPostsByMostLiked == null) ? (that.searchPostsByMostLiked == null) : this.searchPostsByMostLiked.equals(that.searchPostsByMostLiked))
         && ((this.searchCommunityTagDetail == null) ? (that.searchCommunityTagDetail == null) : this.searchCommunityTagDetail.equals(that.searchCommunityTagDetail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1, and for each field multiplies by 1000003 and then XORs in the field's hash,
      // using 0 for null. With both fields null: 1 × 1000003 = 1000003, XOR 0, then × 1000003
      // overflows int to -721379959, XOR 0, giving -721379959. The flag is written after
      // $hashCode, so a thread that reads it as true also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchPostsByMostLiked == null) ? 0 : searchPostsByMostLiked.hashCode();
        h *= 1000003;
        h ^= (searchCommunityTagDetail == null) ? 0 : searchCommunityTagDetail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper per root field, created with this Mapper and reused for each object
     * it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SearchPostsByMostLiked.Mapper searchPostsByMostLikedFieldMapper = new SearchPostsByMostLiked.Mapper();

      final SearchCommunityTagDetail.Mapper searchCommunityTagDetailFieldMapper = new SearchCommunityTagDetail.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject calls the ObjectReader only when the field's JSON value is not null.
        // Otherwise this local stays null and is stored as null in Data.
        final SearchPostsByMostLiked searchPostsByMostLiked = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchPostsByMostLiked>() {
          @Override
          public SearchPostsByMostLiked read(ResponseReader reader) {
            return searchPostsByMostLikedFieldMapper.map(reader);
          }
        });
        final SearchCommunityTagDetail searchCommunityTagDetail = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<SearchCommunityTagDetail>() {
          @Override
          public SearchCommunityTagDetail read(ResponseReader reader) {
            return searchCommunityTagDetailFieldMapper.map(reader);
          }
        });
        return new Data(searchPostsByMostLiked, searchCommunityTagDetail);
      }
    }
  }

  /**
   * Wrapper around the searchPostsByMostLiked result that holds only __typename and the
   * cmuPostSliderDefault fragment. The post list is therefore reached through
   * fragments().cmuPostSliderDefault().
   */
  public static class SearchPostsByMostLiked {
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
     * Both arguments are required: a null for either throws NullPointerException from
     * Utils.checkNotNull, which lets later methods use them without null checks.
     */
    public SearchPostsByMostLiked(String __typename, Fragments fragments) {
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
          // The fragment writes into the same writer, so its fields land beside __typename in one
          // JSON object rather than under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchPostsByMostLiked{"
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
      if (o instanceof SearchPostsByMostLiked) {
        SearchPostsByMostLiked that = (SearchPostsByMostLiked) o;
        // No null guards are needed, because the constructor rejects null for both fields.
        return this.__typename.equals(that.__typename)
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchPostsByMostLiked> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchPostsByMostLiked map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragment is read from the same reader, that is the same JSON object, after
        // __typename; no extra nesting level is entered.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchPostsByMostLiked(__typename, fragments);
      }
    }

    /**
     * Collects the fragment spreads selected on this object; here there is exactly one, and it is
     * required.
     */
    public static class Fragments {
      final CmuPostSliderDefault cmuPostSliderDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuPostSliderDefault cmuPostSliderDefault) {
        this.cmuPostSliderDefault = Utils.checkNotNull(cmuPostSliderDefault, "cmuPostSliderDefault == null");
      }

      public CmuPostSliderDefault cmuPostSliderDefault() {
        return this.cmuPostSliderDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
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
         * A fragment field with no conditions attached, so readFragment reads cmuPostSliderDefault
         * whatever the value of __typename.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuPostSliderDefault.Mapper cmuPostSliderDefaultFieldMapper = new CmuPostSliderDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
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
   * Result of searchCommunityTagDetail: its __typename and a nullable list of hot-hashtag strings,
   * read field by field rather than through a fragment.
   */
  public static class SearchCommunityTagDetail {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("hotHashtag", "hotHashtag", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Null when the server returns null for hotHashtag; otherwise holds the strings in the order
     * the server sent them.
     */
    final java.util.List<String> hotHashtag;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchCommunityTagDetail(String __typename, java.util.List<String> hotHashtag) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.hotHashtag = hotHashtag;
    }

    public String __typename() {
      return this.__typename;
    }

    public java.util.List<String> hotHashtag() {
      return this.hotHashtag;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Casts each element back to String, which matches what Mapper put into the list, and
          // writes it as one list entry.
          writer.writeList($responseFields[1], hotHashtag, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeString((String) item);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchCommunityTagDetail{"
          + "__typename=" + __typename + ", "
          + "hotHashtag=" + hotHashtag
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchCommunityTagDetail) {
        SearchCommunityTagDetail that = (SearchCommunityTagDetail) o;
        return this.__typename.equals(that.__typename)
         && ((this.hotHashtag == null) ? (that.hotHashtag == null) : this.hotHashtag.equals(that.hotHashtag));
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
        h ^= (hotHashtag == null) ? 0 : hotHashtag.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchCommunityTagDetail> {
      @Override
      public SearchCommunityTagDetail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this ListReader once per element in order, so the resulting list keeps
        // the server's order.
        final java.util.List<String> hotHashtag = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new SearchCommunityTagDetail(__typename, hotHashtag);
      }
    }
  }
}
