/*
 * Builds and decodes a GraphQL search for community posts for the Apollo client runtime. A caller
 * supplies six variables through the constructor or Builder. The runtime turns the query into a
 * request body carrying the full document and the variables, then parses the JSON reply into Data.
 * Parsing runs Data.Mapper, which hands the searchCommunityPosts object to
 * SearchCommunityPosts.Mapper; that reads __typename and passes the same reader on to
 * Fragments.Mapper to fill a CmuPostListingDefault. Marshalling walks the same chain in reverse,
 * and each response object caches its toString and hashCode after first use.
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

public final class CmuSearchRelatedPostQuery implements Query<CmuSearchRelatedPostQuery.Data, CmuSearchRelatedPostQuery.Data, CmuSearchRelatedPostQuery.Variables> {
  /**
   * Returned unchanged by operationId(); the runtime can send this identifier when a body is
   * composed with automatic persisted queries enabled.
   */
  public static final String OPERATION_ID = "d376de6d4c7dfde6d84875ffb4eccc0ec4980636d8ab8f5752f5368e3da32bc5";

  /**
   * Minified once, at class load. Six variables are declared but only five are passed to
   * searchCommunityPosts: $checkStatusUserId is consumed inside the fragments by hasFollowed,
   * hasLiked and hasBookmarked. It must therefore stay declared here and stay in Variables. Every
   * fragment reached through a spread must also be defined in this same string, since GraphQL
   * rejects a document that spreads an undefined fragment.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchRelatedPost($page: Int!, $text: String!, $tagId: String!, $checkStatusUserId: String!, $readerUserId: String!, $aiTag: String!) {\n"
        + "  searchCommunityPosts(page: $page, text: $text, tagId: $tagId, readerUserId: $readerUserId, aiTag: $aiTag) {\n"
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
   * The name must match the operation name in QUERY_DOCUMENT, because the request names the
   * operation the server should run.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchRelatedPost";
    }
  };

  /**
   * Set once in the constructor, so a query instance never changes its variables after creation.
   */
  private final CmuSearchRelatedPostQuery.Variables variables;

  /**
   * page is a primitive and needs no null check. The five strings are checked before Variables is
   * built, so a query with a null variable is never created. Empty strings pass these checks.
   */
  public CmuSearchRelatedPostQuery(int page, String text, String tagId,
      String checkStatusUserId, String readerUserId, String aiTag) {
    Utils.checkNotNull(text, "text == null");
    Utils.checkNotNull(tagId, "tagId == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(readerUserId, "readerUserId == null");
    Utils.checkNotNull(aiTag, "aiTag == null");
    variables = new CmuSearchRelatedPostQuery.Variables(page, text, tagId, checkStatusUserId, readerUserId, aiTag);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CmuSearchRelatedPostQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuSearchRelatedPostQuery.Data> responseFieldMapper() {
    // A new mapper on every call; mappers keep only their nested mappers, not parse state.
    return new CmuSearchRelatedPostQuery.Data.Mapper();
  }

  @Override
  public Response<CmuSearchRelatedPostQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here; Apollo's parser reads the JSON reply and drives
    // responseFieldMapper() to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchRelatedPostQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload does the actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchRelatedPostQuery.Data> parse(BufferedSource source) throws IOException {
    // ScalarTypeAdapters.DEFAULT carries no custom scalar adapters, so only built-in scalar types
    // are converted.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchRelatedPostQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false turns off automatic persisted queries and true includes the full query document, so
    // the server receives QUERY_DOCUMENT itself.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags are passed through as given, for callers that want persisted-query behaviour or a
    // body without the document.
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public CmuSearchRelatedPostQuery.Data wrapData(CmuSearchRelatedPostQuery.Data data) {
    // Data is both the raw and the wrapped type here, so no conversion is needed.
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects variables one at a time; setters do no validation and the checks run only in build().
   * page stays 0 if page() is never called, while any string left unset makes build() fail.
   */
  public static final class Builder {
    private int page;

    private String text;

    private String tagId;

    private String checkStatusUserId;

    private String readerUserId;

    private String aiTag;

    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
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

    public Builder aiTag(String aiTag) {
      this.aiTag = aiTag;
      return this;
    }

    /**
     * These checks repeat the constructor's, so a missing string fails here with the same message.
     * For example, builder().page(1).text("x") with no other setters stops at the tagId check.
     */
    public CmuSearchRelatedPostQuery build() {
      Utils.checkNotNull(text, "text == null");
      Utils.checkNotNull(tagId, "tagId == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(readerUserId, "readerUserId == null");
      Utils.checkNotNull(aiTag, "aiTag == null");
      return new CmuSearchRelatedPostQuery(page, text, tagId, checkStatusUserId, readerUserId, aiTag);
    }
  }

  @SuppressWarnings("unused")
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps keys in insertion order (page, text, tagId, checkStatusUserId,
     * readerUserId, aiTag). It is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final String text;

    private final String tagId;

    private final String checkStatusUserId;

    private final String readerUserId;

    private final String aiTag;

    Variables(int page, String text, String tagId,
        String checkStatusUserId, String readerUserId, String aiTag) {
      this.page = page;
      this.text = text;
      this.tagId = tagId;
      this.checkStatusUserId = checkStatusUserId;
      this.readerUserId = readerUserId;
      this.aiTag = aiTag;
      // Keys must match the $-names declared in QUERY_DOCUMENT exactly; page is autoboxed to
      // Integer.
      this.valueMap.put("page", page);
      this.valueMap.put("text", text);
      this.valueMap.put("tagId", tagId);
      this.valueMap.put("checkStatusUserId", checkStatusUserId);
      this.valueMap.put("readerUserId", readerUserId);
      this.valueMap.put("aiTag", aiTag);
    }

    public int page() {
      return page;
    }

    public String text() {
      return text;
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

    public String aiTag() {
      return aiTag;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view. The map is filled only in the constructor, so the view never
      // changes.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same six keys in the same order as valueMap, and this is what goes into the
      // request's variables object. For example, page 2 and text "rice" produce
      // {"page":2,"text":"rice",...} followed by the other four strings.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("page", page);
          writer.writeString("text", text);
          writer.writeString("tagId", tagId);
          writer.writeString("checkStatusUserId", checkStatusUserId);
          writer.writeString("readerUserId", readerUserId);
          writer.writeString("aiTag", aiTag);
        }
      };
    }
  }

  /**
   * Root of the parsed reply, holding the single searchCommunityPosts field selected by the query.
   */
  public static class Data implements Operation.Data {
    /**
     * Each argument entry of kind Variable tells the runtime to substitute that variable's value.
     * checkStatusUserId is absent because the field takes no such argument. The boolean true marks
     * the field optional, so a null value is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchCommunityPosts", "searchCommunityPosts", new UnmodifiableMapBuilder<String, Object>(5)
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("text", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "text")
        .build())
        .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tagId")
        .build())
        .put("readerUserId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "readerUserId")
        .build())
        .put("aiTag", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "aiTag")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * transient keeps these caches out of serialization, and volatile lets threads see a filled
     * cache. If two threads race, both compute the same value, so an extra computation does no
     * harm.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * May be null: the field is optional and, unlike in SearchCommunityPosts, this constructor
     * does not check it.
     */
    final SearchCommunityPosts searchCommunityPosts;

    public Data(SearchCommunityPosts searchCommunityPosts) {
      this.searchCommunityPosts = searchCommunityPosts;
    }

    public SearchCommunityPosts searchCommunityPosts() {
      return this.searchCommunityPosts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null field is written with a null marshaller, producing a JSON null instead of
          // failing.
          writer.writeObject($responseFields[0], searchCommunityPosts != null ? searchCommunityPosts.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and then reused. Caching relies on the nested values not changing after
      // construction.
      if ($toString == null) {
        $toString = "Data{"
          + "searchCommunityPosts=" + searchCommunityPosts
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuSearchRelatedPostQuery.Data) {
        CmuSearchRelatedPostQuery.Data that = (CmuSearchRelatedPostQuery.Data) o;
        // Null-safe comparison, because searchCommunityPosts may be null.
        return ((this.searchCommunityPosts == null) ? (that.searchCommunityPosts == null) : this.searchCommunityPosts.equals(that.searchCommunityPosts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and memoized. With a null field, h is 1 * 1000003 XOR 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchCommunityPosts == null) ? 0 : searchCommunityPosts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One nested mapper is created per Mapper instance and reused for every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<CmuSearchRelatedPostQuery.Data> {
      final SearchCommunityPosts.Mapper searchCommunityPostsFieldMapper = new SearchCommunityPosts.Mapper();

      @Override
      public CmuSearchRelatedPostQuery.Data map(ResponseReader reader) {
        // The callback runs only when the JSON object is present; a null field yields a null
        // searchCommunityPosts.
        final SearchCommunityPosts searchCommunityPosts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchCommunityPosts>() {
          @Override
          public SearchCommunityPosts read(ResponseReader reader) {
            return searchCommunityPostsFieldMapper.map(reader);
          }
        });
        return new CmuSearchRelatedPostQuery.Data(searchCommunityPosts);
      }
    }
  }

  /**
   * The object returned by searchCommunityPosts, made of its __typename plus the spread
   * cmuPostListingDefault fragment.
   */
  public static class SearchCommunityPosts {
    /**
     * Only the first entry is read or written below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Non-null once constructed, because the constructor rejects null.
     */
    final  String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchCommunityPosts(String __typename, Fragments fragments) {
      // Both checks throw on null, which lets equals and hashCode use these fields without null
      // tests.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public  String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written first, and then the fragment's fields go into the same writer.
          // This flattens them into one JSON object, as the spread does in the query.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchCommunityPosts{"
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
      if (o instanceof SearchCommunityPosts) {
        SearchCommunityPosts that = (SearchCommunityPosts) o;
        // No null handling is needed because the constructor guarantees both fields are non-null.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The result is h = ((1000003 XOR typenameHash) * 1000003) XOR fragmentsHash. int overflow
      // simply wraps, which is acceptable for a hash.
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

    public static final class Mapper implements ResponseFieldMapper<SearchCommunityPosts> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchCommunityPosts map(ResponseReader reader) {
        // __typename is read before the fragment, and the same reader is handed on. The fragment's
        // fields are therefore read from the same JSON object.
        final  String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchCommunityPosts(__typename, fragments);
      }
    }

    /**
     * Wraps the one fragment spread selected on this object, kept apart from plain fields so it
     * can be mapped and marshalled as a unit.
     */
    public static class Fragments {
      final CmuPostListingDefault cmuPostListingDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuPostListingDefault cmuPostListingDefault) {
        // A null fragment is rejected, so equals and hashCode can call it directly.
        this.cmuPostListingDefault = Utils.checkNotNull(cmuPostListingDefault, "cmuPostListingDefault == null");
      }

      public CmuPostListingDefault cmuPostListingDefault() {
        return this.cmuPostListingDefault;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object rather than
            // nesting them under a new key.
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
        // Only the fragment is compared; the caller's __typename is compared separately by
        // SearchCommunityPosts.equals.
        if (o instanceof CmuSearchRelatedPostQuery.SearchCommunityPosts.Fragments) {
          CmuSearchRelatedPostQuery.SearchCommunityPosts.Fragments that = (CmuSearchRelatedPostQuery.SearchCommunityPosts.Fragments) o;
          return this.cmuPostListingDefault.equals(that.cmuPostListingDefault);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With fragment hash f, the result is 1000003 XOR f.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuPostListingDefault.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<CmuSearchRelatedPostQuery.SearchCommunityPosts.Fragments> {
        /**
         * The fragment is keyed on __typename and carries an empty condition list.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuPostListingDefault.Mapper cmuPostListingDefaultFieldMapper = new CmuPostListingDefault.Mapper();

        @Override
        public CmuSearchRelatedPostQuery.SearchCommunityPosts.Fragments map(ResponseReader reader) {
          // The result goes straight into the Fragments constructor, which rejects null. A reply
          // from which the fragment cannot be read therefore fails mapping instead of producing an
          // empty Fragments.
          final CmuPostListingDefault cmuPostListingDefault = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuPostListingDefault>() {
            @Override
            public CmuPostListingDefault read(ResponseReader reader) {
              return cmuPostListingDefaultFieldMapper.map(reader);
            }
          });
          return new CmuSearchRelatedPostQuery.SearchCommunityPosts.Fragments(cmuPostListingDefault);
        }
      }
    }
  }
}
