/*
 * Defines one GraphQL query that asks the server for a page of posts similar to a given post,
 * along with its request variables and the typed result tree. Callers build it through the
 * constructor or Builder, which null-check the five string arguments and freeze them in Variables;
 * the client then sends operationId, queryDocument and the composed request body. Response parsing
 * goes from SimpleOperationResponseParser into Data.Mapper, then SearchSimilarPostsV2.Mapper, then
 * Fragments.Mapper, which hands the post list to CmuPostSliderDefault.Mapper. Each result class
 * also has a marshaller that writes the same shape back out, and caches its toString and hashCode
 * after the first call. The field descriptors in $responseFields must stay in step with
 * QUERY_DOCUMENT.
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

public final class CmuSearchSimilarPostsV2Query implements Query<CmuSearchSimilarPostsV2Query.Data, CmuSearchSimilarPostsV2Query.Data, CmuSearchSimilarPostsV2Query.Variables> {
  /**
   * Returned by operationId() so the server can identify the operation without the full text. It
   * is tied to the exact query document, so any edit to QUERY_DOCUMENT leaves this value out of
   * step with it.
   */
  public static final String OPERATION_ID = "bba5969aa51cbdb52cb014a3bd077a9efd0ceb466d462bacdbf1ac08cef154be";

  /**
   * The page size is fixed at 10 inside the text rather than passed as a variable.
   * $checkStatusUserId appears only inside the cmuPostSliderDefault fragment (hasLiked), so it is
   * declared here but is not an argument of searchSimilarPostsV2. The minifier only strips layout,
   * so the fragment bodies must still match what CmuPostSliderDefault and its nested mappers read.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchSimilarPostsV2($page: Int!, $postId: String!, $checkStatusUserId: String!, $readerUserId: String!, $postType: String!, $userId: String!) {\n"
        + "  searchSimilarPostsV2(page: $page, postId: $postId, readerUserId: $readerUserId, size: 10, postType: $postType, userId: $userId) {\n"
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
        + "}");

  /**
   * A single shared anonymous instance, returned by name(), whose name matches the operation name
   * declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchSimilarPostsV2";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request body built from this object
   * carries the same values.
   */
  private final CmuSearchSimilarPostsV2Query.Variables variables;

  /**
   * page is a primitive int and cannot be null, so only the five strings are checked. Any null
   * string throws before Variables is created.
   */
  public CmuSearchSimilarPostsV2Query(int page, String postId,
      String checkStatusUserId, String readerUserId, String postType,
      String userId) {
    Utils.checkNotNull(postId, "postId == null");
    Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
    Utils.checkNotNull(readerUserId, "readerUserId == null");
    Utils.checkNotNull(postType, "postType == null");
    Utils.checkNotNull(userId, "userId == null");
    // Argument order here must match the Variables constructor, because all six parameters after
    // page are Strings and a swap would still compile.
    variables = new CmuSearchSimilarPostsV2Query.Variables(page, postId, checkStatusUserId, readerUserId, postType, userId);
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
  public CmuSearchSimilarPostsV2Query.Variables variables() {
    return variables;
  }

  /**
   * A new Mapper is returned on each call; it holds the child mappers that decode the nested
   * levels of the response.
   */
  @Override
  public ResponseFieldMapper<CmuSearchSimilarPostsV2Query.Data> responseFieldMapper() {
    return new CmuSearchSimilarPostsV2Query.Data.Mapper();
  }

  /**
   * Data is both the raw and the wrapped result type of this Query, so no conversion is needed.
   */
  @Override
  public CmuSearchSimilarPostsV2Query.Data wrapData(CmuSearchSimilarPostsV2Query.Data data) {
    return data;
  }

  /**
   * An alternative to the six-argument constructor, so callers can set values by name instead of
   * by position.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The other three parse overloads all end up here. This one hands the stream, this operation
   * (which supplies responseFieldMapper) and the scalar adapters to the shared parser.
   */
  @Override
  public Response<CmuSearchSimilarPostsV2Query.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchSimilarPostsV2Query.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so they can be read as a BufferedSource by the overload
    // above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters when the caller has not registered custom ones.
   */
  @Override
  public Response<CmuSearchSimilarPostsV2Query.Data> parse(final BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchSimilarPostsV2Query.Data> parse(final ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Both default overloads pass autoPersistQueries=false and withQueryDocument=true, so the body
   * always carries the full query text instead of relying on a persisted operation id.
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
   * Lets the caller choose persisted-query mode and whether the document text is sent. For
   * example, (true, false, adapters) sends a body without the query text.
   */
  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Holds the six values that fill the $-variables of QUERY_DOCUMENT. It is immutable once
   * constructed and is only built through the enclosing query's constructor, which does the null
   * checks.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order below. The field is transient, so it is left out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int page;

    private final String postId;

    private final String checkStatusUserId;

    private final String readerUserId;

    private final String postType;

    private final String userId;

    Variables(int page, String postId, String checkStatusUserId,
        String readerUserId, String postType, String userId) {
      this.page = page;
      this.postId = postId;
      this.checkStatusUserId = checkStatusUserId;
      this.readerUserId = readerUserId;
      this.postType = postType;
      this.userId = userId;
      // The keys must match the $-names in QUERY_DOCUMENT exactly; page is stored as an autoboxed
      // Integer.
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

    public String postId() {
      return postId;
    }

    public String checkStatusUserId() {
      return checkStatusUserId;
    }

    public String readerUserId() {
      return readerUserId;
    }

    public String postType() {
      return postType;
    }

    public String userId() {
      return userId;
    }

    /**
     * Returns a read-only view, so callers cannot add or remove variables after construction.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables into the request body. The write order mirrors valueMap, and the names
     * must match QUERY_DOCUMENT just as the map keys do.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // writeInt is used because the document declares $page as Int!; the rest are String!.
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
   * Mutable and not thread-confined by design; each setter returns this so calls can be chained
   * before build().
   */
  public static final class Builder {
    /**
     * Defaults to 0 if page(...) is never called, because primitives cannot signal "unset"; the
     * strings, by contrast, fail in build().
     */
    private int page;

    private String postId;

    private String checkStatusUserId;

    private String readerUserId;

    private String postType;

    private String userId;

    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder postId(String postId) {
      this.postId = postId;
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

    public Builder postType(String postType) {
      this.postType = postType;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Fails fast with a message naming the first missing field. The constructor call below repeats
     * the same checks.
     */
    public CmuSearchSimilarPostsV2Query build() {
      Utils.checkNotNull(postId, "postId == null");
      Utils.checkNotNull(checkStatusUserId, "checkStatusUserId == null");
      Utils.checkNotNull(readerUserId, "readerUserId == null");
      Utils.checkNotNull(postType, "postType == null");
      Utils.checkNotNull(userId, "userId == null");
      return new CmuSearchSimilarPostsV2Query(page, postId, checkStatusUserId, readerUserId, postType, userId);
    }
  }

  /**
   * Root of the response tree: the single top-level field searchSimilarPostsV2.
   */
  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * Describes how the searchSimilarPostsV2 field was called, with each Variable entry pointing
     * at a name in Variables.valueMap. size is the literal 10 from the document. The true argument
     * marks the field as nullable, which is why the code below allows a null value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchSimilarPostsV2", "searchSimilarPostsV2", new UnmodifiableMapBuilder<String, Object>(6)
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
     * May be null, matching the nullable descriptor above; marshaller, equals and hashCode all
     * handle that case.
     */
    final CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2 searchSimilarPostsV2;

    /**
     * Computed lazily on the first toString() call. volatile makes the stored value visible across
     * threads; if two threads race, both compute the same string from the final field.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash value and could not signal "not yet
     * computed" on its own.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2 searchSimilarPostsV2) {
      this.searchSimilarPostsV2 = searchSimilarPostsV2;
    }

    public CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2 searchSimilarPostsV2() {
      return this.searchSimilarPostsV2;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of calling a marshaller when the field is absent, so a null result
          // is written as a JSON null.
          writer.writeObject($responseFields[0], searchSimilarPostsV2 != null ? searchSimilarPostsV2.marshaller() : null);
        }
      };
    }

    /**
     * Built once and reused. Because the field is final, the cached text stays correct for the
     * life of the object.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "searchSimilarPostsV2=" + searchSimilarPostsV2
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two Data objects are equal when both fields are null or when the nested objects are equal.
      if (o instanceof CmuSearchSimilarPostsV2Query.Data) {
        CmuSearchSimilarPostsV2Query.Data that = (CmuSearchSimilarPostsV2Query.Data) o;
        return ((this.searchSimilarPostsV2 == null) ? (that.searchSimilarPostsV2 == null) : this.searchSimilarPostsV2.equals(that.searchSimilarPostsV2));
      }
      return false;
    }

    /**
     * Uses the seed 1, multiplied by 1000003, XOR the field hash. With a null field the result is
     * 1 * 1000003 ^ 0 = 1000003.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchSimilarPostsV2 == null) ? 0 : searchSimilarPostsV2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Decodes the root JSON object into Data. It keeps one child mapper and reuses it for every
     * map call.
     */
    public static final class Mapper implements ResponseFieldMapper<CmuSearchSimilarPostsV2Query.Data> {
      final CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2.Mapper searchSimilarPostsV2FieldMapper = new CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2.Mapper();

      @Override
      public CmuSearchSimilarPostsV2Query.Data map(ResponseReader reader) {
        // readObject steps into the nested JSON object named by the descriptor and applies the
        // child mapper within it.
        final CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2 searchSimilarPostsV2 = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2>() {
          @Override
          public CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2 read(ResponseReader reader) {
            return searchSimilarPostsV2FieldMapper.map(reader);
          }
        });
        return new CmuSearchSimilarPostsV2Query.Data(searchSimilarPostsV2);
      }
    }
  }

  /**
   * The searchSimilarPostsV2 object: its __typename plus the fields chosen by the
   * cmuPostSliderDefault fragment, which are read from the same JSON object.
   */
  @SuppressWarnings("WeakerAccess")
  public static class SearchSimilarPostsV2 {
    /**
     * Only index 0 is read or written by the mapper and marshaller below.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required. A response missing __typename or the fragment data throws here
     * instead of producing a half-filled object.
     */
    public SearchSimilarPostsV2(String __typename,
        CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then the fragment fields into the same writer, so they end up as
     * siblings in one JSON object rather than nested.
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
        $toString = "SearchSimilarPostsV2{"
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
      if (o instanceof CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2) {
        CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2 that = (CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2) o;
        // No null guards are needed because the constructor rejects null for both fields.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Chains the same multiply-then-XOR step once per field: h = ((1 * 1000003) ^ typenameHash) *
     * 1000003 ^ fragmentsHash. int overflow just wraps, which is fine for a hash.
     */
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

    /**
     * Reads one searchSimilarPostsV2 object. It is called by Data.Mapper once the reader is
     * already positioned inside that object.
     */
    public static final class Mapper implements ResponseFieldMapper<CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2> {
      final CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2.Fragments.Mapper fragmentsFieldMapper = new CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2.Fragments.Mapper();

      @Override
      public CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2 map(ResponseReader reader) {
        // Reads __typename through descriptor 0 from the current object.
        final String __typename = reader.readString($responseFields[0]);
        // Passes the same reader on without stepping into a child object, so the fragment mapper
        // sees the same fields that __typename came from.
        final CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2(__typename, fragments);
      }
    }

    /**
     * Groups the named fragments that apply to this object; here there is only
     * cmuPostSliderDefault.
     */
    public static class Fragments {
      final CmuPostSliderDefault cmuPostSliderDefault;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuPostSliderDefault cmuPostSliderDefault) {
        // Null is rejected, so every SearchSimilarPostsV2 carries fragment data.
        this.cmuPostSliderDefault = Utils.checkNotNull(cmuPostSliderDefault, "cmuPostSliderDefault == null");
      }

      public CmuPostSliderDefault cmuPostSliderDefault() {
        return this.cmuPostSliderDefault;
      }

      /**
       * writeFragment lets the fragment write its own fields into the enclosing object instead of
       * adding a new nested level.
       */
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
        if (o instanceof CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2.Fragments) {
          CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2.Fragments that = (CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2.Fragments) o;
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

      /**
       * Turns the current response object into the fragment wrapper by delegating all field
       * reading to CmuPostSliderDefault.Mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2.Fragments> {
        final CmuPostSliderDefault.Mapper cmuPostSliderDefaultFieldMapper = new CmuPostSliderDefault.Mapper();

        /**
         * A fragment descriptor keyed on __typename. It tells the reader to apply the fragment at
         * the current level, not to look up a child field.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        @Override
        public CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2.Fragments map(ResponseReader reader) {
          // The anonymous ObjectReader only forwards to the shared fragment mapper; the result is
          // then null-checked by the Fragments constructor.
          final CmuPostSliderDefault cmuPostSliderDefault = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuPostSliderDefault>() {
            @Override
            public CmuPostSliderDefault read(ResponseReader reader) {
              return cmuPostSliderDefaultFieldMapper.map(reader);
            }
          });

          return new CmuSearchSimilarPostsV2Query.SearchSimilarPostsV2.Fragments(cmuPostSliderDefault);
        }
      }
    }
  }
}
