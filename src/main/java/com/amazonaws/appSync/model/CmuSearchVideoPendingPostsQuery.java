/*
 * Defines one paged GraphQL read that sends a page number and a user id, and turns the JSON reply
 * into a tree of immutable Java objects. The top class holds the query text, the operation name
 * and the two variables, and hands off to the Apollo runtime both to build the request body and to
 * parse the reply. The parse path always starts at Data.Mapper and goes down through one nested
 * Mapper per level (SearchVideoPendingPosts, List, TagDetail with MainTag, Media with List1 and
 * the cmuMedia fragment). Each level's marshaller walks the same levels back out to a
 * ResponseWriter. At every level the mapper, the marshaller and the query text must all name the
 * same fields, because each class's $responseFields array is read by position.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.type.CustomType;
import com.amazonaws.appSync.model.fragment.CmuMedia;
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

/**
 * Data serves as both the raw and the wrapped result type, so parsed results need no conversion
 * step; the nested classes below mirror the shape of the selection set in QUERY_DOCUMENT, one
 * class per object level.
 */
public final class CmuSearchVideoPendingPostsQuery implements Query<CmuSearchVideoPendingPostsQuery.Data, CmuSearchVideoPendingPostsQuery.Data, CmuSearchVideoPendingPostsQuery.Variables> {
  /**
   * Opaque fixed identifier that operationId() returns unchanged for this operation; treat it as
   * paired with the query text below rather than as something to compute or edit by hand.
   */
  public static final String OPERATION_ID = "80aceb02798ce28ccabd164c3d36e981a64a792970bde43fbc1737c0f4f6a602";

  /**
   * The minified text is built once, when the class loads, and every instance shares it. The page
   * size is written into the text as the literal 10, so callers can change only page and userId.
   * Both variables are declared non-null ("!"). The "...cmuMedia" spread inside media.list depends
   * on the fragment definition added at the end. Any field added or removed here must also be
   * added or removed in the matching $responseFields array and mapper, or parsing will not line up
   * with the reply.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchVideoPendingPosts($page: Int!, $userId: String!) {\n"
        + "  searchVideoPendingPosts(page: $page, size: 10, userId: $userId) {\n"
        + "    __typename\n"
        + "    total\n"
        + "    list {\n"
        + "      __typename\n"
        + "      postId\n"
        + "      title\n"
        + "      content\n"
        + "      postStatus\n"
        + "      displayDateStr\n"
        + "      tagDetail {\n"
        + "        __typename\n"
        + "        mainTags {\n"
        + "          __typename\n"
        + "          id\n"
        + "          name\n"
        + "        }\n"
        + "      }\n"
        + "      media {\n"
        + "        __typename\n"
        + "        list {\n"
        + "          __typename\n"
        + "          ...cmuMedia\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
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
        + "}"
  );

  /**
   * A single shared anonymous instance; its name matches the operation name declared in the query
   * text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchVideoPendingPosts";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request built from this instance
   * carries the same page and userId.
   */
  private final CmuSearchVideoPendingPostsQuery.Variables variables;

  /**
   * A null userId is rejected here, before any Variables object exists. page is not range-checked:
   * zero or negative values are passed to the server as given.
   */
  public CmuSearchVideoPendingPostsQuery(int page, String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new CmuSearchVideoPendingPostsQuery.Variables(page, userId);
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
   * Identity, because the raw and wrapped result types are the same class.
   */
  @Override
  public CmuSearchVideoPendingPostsQuery.Data wrapData(CmuSearchVideoPendingPostsQuery.Data data) {
    return data;
  }

  @Override
  public CmuSearchVideoPendingPostsQuery.Variables variables() {
    return variables;
  }

  /**
   * Hands back a new Data.Mapper on each call; that mapper is the entry point the response parser
   * uses to build the whole result tree.
   */
  @Override
  public ResponseFieldMapper<CmuSearchVideoPendingPostsQuery.Data> responseFieldMapper() {
    return new CmuSearchVideoPendingPostsQuery.Data.Mapper();
  }

  /**
   * Offers a fluent alternative to the constructor; see Builder for the defaults it applies.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuSearchVideoPendingPostsQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchVideoPendingPostsQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can do the actual
    // parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchVideoPendingPostsQuery.Data> parse(final BufferedSource source) throws IOException {
    // Uses the library's default scalar adapters; call the two-argument overload when custom
    // adapters are registered.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchVideoPendingPostsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // With the flags false and true, automatic persisted queries are off and the full query
    // document is placed in the body next to the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller pick both flags; for example, true and false sends only the operation
    // identifier and not the query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Mutable and not synchronized; fill it in from a single thread, then call build() once the
   * values are set.
   */
  public static final class Builder {
    /**
     * If page(...) is never called, this stays at the Java default of 0, and build() sends page 0.
     */
    private int page;

    private String userId;

    Builder() {
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Applies the same null check as the constructor, so a builder without userId fails at this
     * point rather than when the request is sent.
     */
    public CmuSearchVideoPendingPostsQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      return new CmuSearchVideoPendingPostsQuery(page, userId);
    }
  }

  /**
   * Immutable once constructed. The runtime reads its values in two ways: as a map through
   * valueMap(), and as typed writes through marshaller().
   */
  public static final class Variables extends Operation.Variables {
    private final int page;

    private final String userId;

    /**
     * A LinkedHashMap keeps insertion order, so page always comes before userId when the map is
     * iterated. It is transient, so it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int page, String userId) {
      this.page = page;
      this.userId = userId;
      // The int is autoboxed into an Integer when it is stored. Both entries are added here, so
      // the map always has exactly these two keys.
      this.valueMap.put("page", page);
      this.valueMap.put("userId", userId);
    }

    public int page() {
      return page;
    }

    public String userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map; callers that try to change it get
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same two values as valueMap(), using typed writer calls: an int for page and a
      // string for userId.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("page", page);
          writer.writeString("userId", userId);
        }
      };
    }
  }

  /**
   * Root of the result. Its single field can be null, because the server field is declared
   * nullable in $responseFields.
   */
  public static class Data implements Operation.Data {
    /**
     * Repeats the query's arguments for this field as data: page and userId point to the variables
     * by name, and size holds the literal 10. The final true marks the field as optional. Keep
     * this in step with the query text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchVideoPendingPosts", "searchVideoPendingPosts", new UnmodifiableMapBuilder<String, Object>(3)
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
          .put("size", 10)
          .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchVideoPendingPosts searchVideoPendingPosts;

    /**
     * Lazy caches for toString and hashCode. They are volatile and transient, so a cached value
     * never goes into a serialized copy; a copy computes its own.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchVideoPendingPosts searchVideoPendingPosts) {
      this.searchVideoPendingPosts = searchVideoPendingPosts;
    }

    public SearchVideoPendingPosts searchVideoPendingPosts() {
      return this.searchVideoPendingPosts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent nested object is written as a null object rather than having its marshaller
          // called, which keeps a null searchVideoPendingPosts safe here.
          writer.writeObject($responseFields[0], searchVideoPendingPosts != null ? searchVideoPendingPosts.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string. Because every field is final, both get the same
      // result, so the race only costs repeated work.
      if ($toString == null) {
        $toString = "Data{"
          + "searchVideoPendingPosts=" + searchVideoPendingPosts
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
        return ((this.searchVideoPendingPosts == null) ? (that.searchVideoPendingPosts == null) : this.searchVideoPendingPosts.equals(that.searchVideoPendingPosts));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag is written after $hashCode, and both are volatile, so a thread that sees the flag
      // set also sees the stored hash. With a null field: h = 1 × 1000003 = 1000003, then 1000003
      // ^ 0 stays 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchVideoPendingPosts == null) ? 0 : searchVideoPendingPosts.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One child mapper is created per Data.Mapper and reused for every call to map.
       */
      final SearchVideoPendingPosts.Mapper searchVideoPendingPostsFieldMapper = new SearchVideoPendingPosts.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader passes the nested JSON object to the shared child mapper; the
        // child's result becomes this field's value.
        final SearchVideoPendingPosts searchVideoPendingPosts = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchVideoPendingPosts>() {
          @Override
          public SearchVideoPendingPosts read(ResponseReader reader) {
            return searchVideoPendingPostsFieldMapper.map(reader);
          }
        });
        return new Data(searchVideoPendingPosts);
      }
    }
  }

  /**
   * Holds one page of results: the item count the server reports and the items themselves.
   */
  public static class SearchVideoPendingPosts {
    /**
     * Marshaller and mapper both read these fields by array index, so the order here must match
     * their index use. total and list are optional; __typename is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer total;

    /**
     * Inside this file the simple name List means the nested class below, which hides
     * java.util.List; that is why the collection type has to be written with its full name.
     */
    final java.util.List<List> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchVideoPendingPosts(String __typename, Integer total, java.util.List<List> list) {
      // Only __typename is required. A missing total or list is stored as null and is not turned
      // into 0 or an empty list.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.total = total;
      this.list = list;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer total() {
      return this.total;
    }

    public java.util.List<List> list() {
      return this.list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], total);
          // Each item is written with its own marshaller. A null entry is written as a null
          // object, so a list with gaps survives a marshal round trip.
          writer.writeList($responseFields[2], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((List) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchVideoPendingPosts{"
          + "__typename=" + __typename + ", "
          + "total=" + total + ", "
          + "list=" + list
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchVideoPendingPosts) {
        SearchVideoPendingPosts that = (SearchVideoPendingPosts) o;
        // __typename is non-null (the constructor enforces it), so it is compared directly; the
        // nullable fields use a null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the fields in a fixed order: multiply the running value by 1000003, then XOR in the
      // next field's hash, with 0 for null. The int multiply wraps on overflow without any error.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (total == null) ? 0 : total.hashCode();
        h *= 1000003;
        h ^= (list == null) ? 0 : list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchVideoPendingPosts> {
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public SearchVideoPendingPosts map(ResponseReader reader) {
        // Fields are read in the same order as $responseFields. A missing __typename ends in the
        // constructor's null check and fails the parse.
        final String __typename = reader.readString($responseFields[0]);
        final Integer total = reader.readInt($responseFields[1]);
        // The list reader is called once per array element. Each element is an object, so it goes
        // through the shared List.Mapper.
        final java.util.List<List> list = reader.readList($responseFields[2], new ResponseReader.ListReader<List>() {
          @Override
          public List read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<List>() {
              @Override
              public List read(ResponseReader reader) {
                return listFieldMapper.map(reader);
              }
            });
          }
        });
        return new SearchVideoPendingPosts(__typename, total, list);
      }
    }
  }

  /**
   * One post entry in the page. Its name hides java.util.List everywhere in this file.
   */
  public static class List {
    /**
     * postId is read as the ID custom scalar and is stored as a String. It and __typename are the
     * only required fields here; the text fields, tagDetail and media may be absent.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("postId", "postId", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("content", "content", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("postStatus", "postStatus", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayDateStr", "displayDateStr", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tagDetail", "tagDetail", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("media", "media", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String postId;

    final String title;

    final String content;

    final String postStatus;

    final String displayDateStr;

    final TagDetail tagDetail;

    final Media media;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List(String __typename, String postId, String title, String content, String postStatus, String displayDateStr, TagDetail tagDetail, Media media) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // postId is required, like __typename; a reply item without it fails when it is mapped.
      this.postId = Utils.checkNotNull(postId, "postId == null");
      this.title = title;
      this.content = content;
      this.postStatus = postStatus;
      this.displayDateStr = displayDateStr;
      this.tagDetail = tagDetail;
      this.media = media;
    }

    public String __typename() {
      return this.__typename;
    }

    public String postId() {
      return this.postId;
    }

    public String title() {
      return this.title;
    }

    public String content() {
      return this.content;
    }

    public String postStatus() {
      return this.postStatus;
    }

    public String displayDateStr() {
      return this.displayDateStr;
    }

    public TagDetail tagDetail() {
      return this.tagDetail;
    }

    public Media media() {
      return this.media;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes the CustomTypeField subtype, while the
          // array's declared type is ResponseField. Index 1 was built with forCustomType, so the
          // cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], postId);
          writer.writeString($responseFields[2], title);
          writer.writeString($responseFields[3], content);
          writer.writeString($responseFields[4], postStatus);
          writer.writeString($responseFields[5], displayDateStr);
          writer.writeObject($responseFields[6], tagDetail != null ? tagDetail.marshaller() : null);
          writer.writeObject($responseFields[7], media != null ? media.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List{"
          + "__typename=" + __typename + ", "
          + "postId=" + postId + ", "
          + "title=" + title + ", "
          + "content=" + content + ", "
          + "postStatus=" + postStatus + ", "
          + "displayDateStr=" + displayDateStr + ", "
          + "tagDetail=" + tagDetail + ", "
          + "media=" + media
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof List) {
        List that = (List) o;
        // The required fields are compared directly and the six optional ones with null-safe
        // checks, so two posts that both lack, say, media can still be equal.
        return this.__typename.equals(that.__typename)
         && this.postId.equals(that.postId)
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && ((this.content == null) ? (that.content == null) : this.content.equals(that.content))
         && ((this.postStatus == null) ? (that.postStatus == null) : this.postStatus.equals(that.postStatus))
         && ((this.displayDateStr == null) ? (that.displayDateStr == null) : this.displayDateStr.equals(that.displayDateStr))
         && ((this.tagDetail == null) ? (that.tagDetail == null) : this.tagDetail.equals(that.tagDetail))
         && ((this.media == null) ? (that.media == null) : this.media.equals(that.media));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-then-XOR fold as the other classes, over all eight fields in
      // declaration order.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= postId.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (content == null) ? 0 : content.hashCode();
        h *= 1000003;
        h ^= (postStatus == null) ? 0 : postStatus.hashCode();
        h *= 1000003;
        h ^= (displayDateStr == null) ? 0 : displayDateStr.hashCode();
        h *= 1000003;
        h ^= (tagDetail == null) ? 0 : tagDetail.hashCode();
        h *= 1000003;
        h ^= (media == null) ? 0 : media.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<List> {
      final TagDetail.Mapper tagDetailFieldMapper = new TagDetail.Mapper();

      final Media.Mapper mediaFieldMapper = new Media.Mapper();

      @Override
      public List map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Goes through the scalar adapters, so the ID comes back as a String even if the server
        // sends it as a number.
        final String postId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String title = reader.readString($responseFields[2]);
        final String content = reader.readString($responseFields[3]);
        final String postStatus = reader.readString($responseFields[4]);
        final String displayDateStr = reader.readString($responseFields[5]);
        // tagDetail and media are each read with their own reused child mapper, and each may come
        // back null.
        final TagDetail tagDetail = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<TagDetail>() {
          @Override
          public TagDetail read(ResponseReader reader) {
            return tagDetailFieldMapper.map(reader);
          }
        });
        final Media media = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Media>() {
          @Override
          public Media read(ResponseReader reader) {
            return mediaFieldMapper.map(reader);
          }
        });
        return new List(__typename, postId, title, content, postStatus, displayDateStr, tagDetail, media);
      }
    }
  }

  /**
   * Tag information for one post; the list of main tags is optional.
   */
  public static class TagDetail {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("mainTags", "mainTags", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final java.util.List<MainTag> mainTags;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public TagDetail(String __typename, java.util.List<MainTag> mainTags) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.mainTags = mainTags;
    }

    public String __typename() {
      return this.__typename;
    }

    public java.util.List<MainTag> mainTags() {
      return this.mainTags;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes each MainTag through its own marshaller, and writes null entries as null
          // objects.
          writer.writeList($responseFields[1], mainTags, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((MainTag) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TagDetail{"
          + "__typename=" + __typename + ", "
          + "mainTags=" + mainTags
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof TagDetail) {
        TagDetail that = (TagDetail) o;
        return this.__typename.equals(that.__typename)
         && ((this.mainTags == null) ? (that.mainTags == null) : this.mainTags.equals(that.mainTags));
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
        h ^= (mainTags == null) ? 0 : mainTags.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TagDetail> {
      final MainTag.Mapper mainTagsFieldMapper = new MainTag.Mapper();

      @Override
      public TagDetail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each element goes through the reused MainTag mapper. A tag that lacks id or name fails
        // in the MainTag constructor, and that fails the whole parse.
        final java.util.List<MainTag> mainTags = reader.readList($responseFields[1], new ResponseReader.ListReader<MainTag>() {
          @Override
          public MainTag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<MainTag>() {
              @Override
              public MainTag read(ResponseReader reader) {
                return mainTagsFieldMapper.map(reader);
              }
            });
          }
        });
        return new TagDetail(__typename, mainTags);
      }
    }
  }

  /**
   * A single tag. All three of its fields are required, both here and in $responseFields.
   */
  public static class MainTag {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MainTag(String __typename, String id, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
      // With these checks, a MainTag that exists always has a non-null id and name, so equals and
      // hashCode below dereference them without null checks.
      this.name = Utils.checkNotNull(name, "name == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MainTag{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MainTag) {
        MainTag that = (MainTag) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && this.name.equals(that.name);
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
        h ^= id.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<MainTag> {
      @Override
      public MainTag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new MainTag(__typename, id, name);
      }
    }
  }

  /**
   * The media container of a post. Its items are List1 objects, each built from the cmuMedia
   * fragment.
   */
  public static class Media {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Uses the List1 type rather than List, because the post-entry class already takes the name
     * List.
     */
    final java.util.List<List1> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Media(String __typename, java.util.List<List1> list) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.list = list;
    }

    public String __typename() {
      return this.__typename;
    }

    public java.util.List<List1> list() {
      return this.list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((List1) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Media{"
          + "__typename=" + __typename + ", "
          + "list=" + list
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Media) {
        Media that = (Media) o;
        return this.__typename.equals(that.__typename)
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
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
        h ^= (list == null) ? 0 : list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Media> {
      final List1.Mapper listFieldMapper = new List1.Mapper();

      @Override
      public Media map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final java.util.List<List1> list = reader.readList($responseFields[1], new ResponseReader.ListReader<List1>() {
          @Override
          public List1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<List1>() {
              @Override
              public List1 read(ResponseReader reader) {
                return listFieldMapper.map(reader);
              }
            });
          }
        });
        return new Media(__typename, list);
      }
    }
  }

  /**
   * One media item. It keeps only __typename directly; every other field of the item lives inside
   * the cmuMedia fragment held in fragments.
   */
  public static class List1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Required, so every media item has a fragment holder.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List1(String __typename, Fragments fragments) {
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
          // The fragment's fields are written into this same writer rather than under a nested
          // key, so they end up flat inside the item's JSON object, as in the reply.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List1{"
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
      if (o instanceof List1) {
        List1 that = (List1) o;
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

    public static final class Mapper implements ResponseFieldMapper<List1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public List1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so the fragment's fields are read from this same JSON
        // object and not from a nested one.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new List1(__typename, fragments);
      }
    }

    /**
     * Holds the fragments spread into a media item. There is only cmuMedia, and it is required.
     */
    public static class Fragments {
      final CmuMedia cmuMedia;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuMedia cmuMedia) {
        this.cmuMedia = Utils.checkNotNull(cmuMedia, "cmuMedia == null");
      }

      public CmuMedia cmuMedia() {
        return this.cmuMedia;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the fragment's fields through the fragment's own marshaller, at the level of
            // the enclosing item.
            writer.writeFragment(cmuMedia.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuMedia=" + cmuMedia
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
          return this.cmuMedia.equals(that.cmuMedia);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuMedia.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename; readFragment uses it to decide whether the
         * cmuMedia fragment applies to the current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuMedia.Mapper cmuMediaFieldMapper = new CmuMedia.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The fragment reader gets the current object's reader. CmuMedia.Mapper fills in the
          // fragment, and the Fragments constructor then rejects a null result.
          final CmuMedia cmuMedia = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuMedia>() {
            @Override
            public CmuMedia read(ResponseReader reader) {
              return cmuMediaFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuMedia);
        }
      }
    }
  }
}
