/*
 * Describes one GraphQL query that searches community posts under a tag, using a reader id and a
 * pin-first flag, and reads each post's listing details, including flags checked against a second
 * user id. The outer class holds the query variables and the query text, and it builds request
 * bodies and parses responses through the Apollo helpers. Parsing runs down through nested
 * mappers: Data.Mapper, then SearchCommunityPostsByTagAndSubtagId.Mapper, then Fragments.Mapper,
 * then CmuPostListingDefault.Mapper. Each level's marshaller writes the same tree back in the same
 * shape. Instances come from the constructor or the Builder, and both require all three string
 * variables to be non-null.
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

public final class CmuPostDetailFragmentSearchPostByTagQuery implements Query<CmuPostDetailFragmentSearchPostByTagQuery.Data, CmuPostDetailFragmentSearchPostByTagQuery.Data, CmuPostDetailFragmentSearchPostByTagQuery.Variables> {
  /**
   * Returned by operationId(). The request composer can send this identifier when persisted
   * queries are turned on through the three-argument composeRequestBody.
   */
  public static final String OPERATION_ID = "1ee7f31781bfd23edc6e94a6dab6c0a8aa914e42d960a86e23fe42dc56af4e75";

  /**
   * Minified once, when the class loads. The top-level field always asks for page 0, so this query
   * only ever fetches the first page. $checkStatusUserId is not passed to the top-level field. It
   * is used only inside the fragments, for hasFollowed, hasLiked and hasBookmarked. The fragment
   * fields asked for here must match what CmuPostListingDefault.Mapper reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query CmuPostDetailFragmentSearchPostByTagQuery($tagId: String!, $checkStatusUserId: String!, $readerUserId: String!, $pinFirst: Boolean!) {\n"
      + "  searchCommunityPostsByTagAndSubtagId(page: 0, tagId: $tagId, readerUserId: $readerUserId, pinFirst: $pinFirst) {\n"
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
      + "}");

  /**
   * This name must match the operation name declared at the top of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuPostDetailFragmentSearchPostByTagQuery";
    }
  };

  /**
   * Built once in the constructor and never replaced, so every request body made from this query
   * carries the same variable values.
   */
  private final CmuPostDetailFragmentSearchPostByTagQuery.Variables variables;

  /**
   * Rejects null strings here, before any request exists. pinFirst is a primitive, so it can never
   * be null.
   */
  public CmuPostDetailFragmentSearchPostByTagQuery(String tagId, String checkStatusUserId, String readerUserId, boolean pinFirst) {
    Utils.checkNotNull(tagId, "tagId == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(readerUserId, "readerUserId == null");
    variables = new CmuPostDetailFragmentSearchPostByTagQuery.Variables(tagId, checkStatusUserId, readerUserId, pinFirst);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CmuPostDetailFragmentSearchPostByTagQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuPostDetailFragmentSearchPostByTagQuery.Data> responseFieldMapper() {
    return new CmuPostDetailFragmentSearchPostByTagQuery.Data.Mapper();
  }

  /**
   * A builder lets callers set variables one at a time. build() repeats the same null checks as
   * this constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends up here. The parser reads the response JSON and runs
   * responseFieldMapper() over the data object.
   */
  @Override
  public Response<CmuPostDetailFragmentSearchPostByTagQuery.Data> parse(
      final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuPostDetailFragmentSearchPostByTagQuery.Data> parse(
      final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in a fresh okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuPostDetailFragmentSearchPostByTagQuery.Data> parse(
      final BufferedSource source) throws IOException {
    // Uses the default scalar adapters. The variables and fields here are only strings, booleans
    // and the fragment's own types.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuPostDetailFragmentSearchPostByTagQuery.Data> parse(
      final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passing false and true sends the full query document and no persisted-query hash.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets a caller choose persisted queries or leave the document out. For example, passing true
    // and false sends only the operation id, which relies on the server already knowing it.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    // The same fixed value for every instance, whatever the variables are.
    return OPERATION_ID;
  }

  @Override
  public CmuPostDetailFragmentSearchPostByTagQuery.Data wrapData(
      CmuPostDetailFragmentSearchPostByTagQuery.Data data) {
    // The parsed type and the type handed to callers are both Data, so nothing has to be
    // converted.
    return data;
  }

  /**
   * Holds the four query variables. It exposes them twice, as a read-only map and as a marshaller
   * that writes them into the request.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * The LinkedHashMap keeps the insertion order set in the constructor. Being transient, it is
     * skipped if the object is serialized.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String tagId;

    private final String checkStatusUserId;

    private final String readerUserId;

    private final boolean pinFirst;

    /**
     * Package-private, so the outer class's constructor is the only way in, and it has already
     * rejected null strings.
     */
    Variables(String tagId, String checkStatusUserId, String readerUserId, boolean pinFirst) {
      this.tagId = tagId;
      this.checkStatusUserId = checkStatusUserId;
      this.readerUserId = readerUserId;
      this.pinFirst = pinFirst;
      // The keys must match the $-variable names in QUERY_DOCUMENT. pinFirst is stored boxed as a
      // Boolean.
      this.valueMap.put("tagId", tagId);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("readerUserId", readerUserId);
      this.valueMap.put("pinFirst", pinFirst);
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

    public boolean pinFirst() {
      return pinFirst;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or change variables behind the
      // marshaller's back.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Each call makes a new marshaller. It reads the final fields, not valueMap, so both always
      // agree.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same four names and order as valueMap. A name spelled differently here would
          // send a variable the document never declares.
          writer.writeString("tagId", tagId);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeString("readerUserId", readerUserId);
          writer.writeBoolean("pinFirst", pinFirst);
        }
      };
    }
  }

  /**
   * The root of the parsed response. It holds the single search result field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the top-level field and its arguments. page is the literal 0, while tagId,
     * readerUserId and pinFirst refer to variables by name. The true flag marks the field as
     * optional, which is why the Data field below may be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchCommunityPostsByTagAndSubtagId", "searchCommunityPostsByTagAndSubtagId", new UnmodifiableMapBuilder<String, Object>(4)
        .put("page", 0)
        .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tagId")
        .build())
        .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "readerUserId")
        .build())
        .put("pinFirst", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "pinFirst")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response carries null for this field. equals, hashCode and the marshaller all
     * handle that case.
     */
    final SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId;

    /**
     * These three caches are filled lazily. Every field they depend on is final, so the cached
     * values never go stale.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId) {
      this.searchCommunityPostsByTagAndSubtagId = searchCommunityPostsByTagAndSubtagId;
    }

    public SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId() {
      return this.searchCommunityPostsByTagAndSubtagId;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the field when there is no result. Otherwise it hands off to the
          // nested marshaller.
          writer.writeObject($responseFields[0], searchCommunityPostsByTagAndSubtagId != null ? searchCommunityPostsByTagAndSubtagId.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads racing here would build the same string, so the unlocked check does no harm.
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
      // Null-safe comparison: two Data objects that both hold a null result count as equal.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.searchCommunityPostsByTagAndSubtagId == null) ? (that.searchCommunityPostsByTagAndSubtagId == null) : this.searchCommunityPostsByTagAndSubtagId.equals(that.searchCommunityPostsByTagAndSubtagId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag. A thread that sees the flag set therefore
      // also sees the stored value.
      if (!$hashCodeMemoized) {
        int h = 1;
        // With a null result the hash is 1 * 1000003 ^ 0 = 1000003.
        h *= 1000003;
        h ^= (searchCommunityPostsByTagAndSubtagId == null) ? 0 : searchCommunityPostsByTagAndSubtagId.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one child mapper, which every call to map() reuses.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SearchCommunityPostsByTagAndSubtagId.Mapper searchCommunityPostsByTagAndSubtagIdFieldMapper = new SearchCommunityPostsByTagAndSubtagId.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The reader only calls the ObjectReader when the field is a non-null object. A null field
        // gives back null without calling the child mapper.
        final SearchCommunityPostsByTagAndSubtagId searchCommunityPostsByTagAndSubtagId = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchCommunityPostsByTagAndSubtagId>() {
          @Override
          public SearchCommunityPostsByTagAndSubtagId read(ResponseReader reader) {
            return searchCommunityPostsByTagAndSubtagIdFieldMapper.map(reader);
          }
        });
        return new Data(searchCommunityPostsByTagAndSubtagId);
      }
    }
  }

  /**
   * One search result object. It holds its __typename plus the listing fields, which are carried
   * inside Fragments.
   */
  public static class SearchCommunityPostsByTagAndSubtagId {
    /**
     * Both entries describe __typename. map() and the marshaller only use index 0.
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

    public SearchCommunityPostsByTagAndSubtagId(String __typename,
        Fragments fragments) {
      // Both parts are required. A response missing __typename fails here instead of leaving a
      // half-built object.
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
          // Writes __typename first, then the fragment's fields into the same object, which
          // mirrors the order that Mapper reads them.
          writer.writeString($responseFields[0], __typename);
          // fragments is never null after the constructor check, so no null test is needed before
          // marshalling it.
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.marshal(writer);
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

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchCommunityPostsByTagAndSubtagId) {
        SearchCommunityPostsByTagAndSubtagId that = (SearchCommunityPostsByTagAndSubtagId) o;
        // No null checks are needed, because the constructor guarantees both fields.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // With two fields the result is ((1 * 1000003) ^ h1) * 1000003 ^ h2, so the order of
        // fields changes the hash.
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
     * Reads from the same reader the parent gave it, so __typename and the fragment come from one
     * JSON object.
     */
    public static final class Mapper implements ResponseFieldMapper<SearchCommunityPostsByTagAndSubtagId> {
      final SearchCommunityPostsByTagAndSubtagId.Fragments.Mapper fragmentsFieldMapper = new SearchCommunityPostsByTagAndSubtagId.Fragments.Mapper();

      @Override
      public SearchCommunityPostsByTagAndSubtagId map(ResponseReader reader) {
        // Must be read before the fragments, to match the field order in the marshaller.
        final String __typename = reader.readString($responseFields[0]);
        final SearchCommunityPostsByTagAndSubtagId.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchCommunityPostsByTagAndSubtagId(__typename, fragments);
      }
    }

    /**
     * Wraps the single fragment spread on this object. Here that is always cmuPostListingDefault,
     * with no type condition.
     */
    public static class Fragments {
      final CmuPostListingDefault cmuPostListingDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuPostListingDefault cmuPostListingDefault) {
        // The fragment is required. A response that yields no fragment object fails here.
        this.cmuPostListingDefault = Utils.checkNotNull(cmuPostListingDefault, "cmuPostListingDefault == null");
      }

      public CmuPostListingDefault cmuPostListingDefault() {
        return this.cmuPostListingDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment writes the fragment's fields flat into the current object, not nested
            // under a key, which matches how the query spreads them.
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
        // Same memoization as Data: a race costs only a repeated computation of the same value.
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
         * A fragment pseudo-field keyed on __typename with no conditions. This tells the reader to
         * hand the current object to the fragment mapper without any type check.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment mapper reads from the same object scope, so its fields such as list come
          // straight from the search result object.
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
   * Fields start null or false. pinFirst stays false unless it is set, while the three strings
   * must be set or build() rejects them.
   */
  public static final class Builder {
    private String tagId;

    private String checkStatusUserId;

    private String readerUserId;

    /**
     * A primitive boolean, so leaving it unset sends pinFirst as false.
     */
    private boolean pinFirst;

    Builder() {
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

    public Builder pinFirst(boolean pinFirst) {
      this.pinFirst = pinFirst;
      return this;
    }

    /**
     * Checks the same three strings the constructor checks. A missing one fails with a message
     * naming that variable.
     */
    public CmuPostDetailFragmentSearchPostByTagQuery build() {
      Utils.checkNotNull(tagId, "tagId == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(readerUserId, "readerUserId == null");
      // Each call makes a new query from the builder's current values. The builder can be changed
      // and reused afterwards without affecting queries already built.
      return new CmuPostDetailFragmentSearchPostByTagQuery(tagId, checkStatusUserId, readerUserId, pinFirst);
    }
  }
}
