/*
 * Defines a GraphQL query that fetches one community tag's detail and its sub-tags by a single tag
 * id, and converts the JSON reply into immutable Java objects. A caller builds the query with the
 * constructor or the Builder, and both wrap the required id in Variables. composeRequestBody turns
 * this object into a request body, and parse turns a reply into Data through Data.Mapper.
 * Data.Mapper reads the optional searchCommunityTagDetail object; its Mapper reads __typename, the
 * subTag list (each item through SubTag.Mapper) and the cmuTagDetail fragment fields from the same
 * reader. The marshallers walk the same tree to write the objects back out.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.fragment.CmuSubTagBase;
import com.amazonaws.appSync.model.fragment.CmuTagDetail;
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
 * Data serves as both the raw result type and the wrapped result type, so wrapData simply returns
 * its argument.
 */
public final class CmuSearchTagDetailQuery implements Query<CmuSearchTagDetailQuery.Data, CmuSearchTagDetailQuery.Data, CmuSearchTagDetailQuery.Variables> {
  /**
   * Returned by operationId(). composeRequestBody passes this whole object to the composer, so
   * this id and QUERY_DOCUMENT always travel together.
   */
  public static final String OPERATION_ID = "8b61a0a11584a73ec5eb9b79f15c0ab24d512aa63804526123784c3554fb300e";

  /**
   * Holds the full query text together with every fragment it spreads, minified once when the
   * class loads. The mappers below read searchCommunityTagDetail, its __typename and subTag, and
   * the fragment fields. Any change to these selections needs a matching change in those mappers
   * and in the $responseFields arrays.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuSearchTagDetail($mainTagId: String!) {\n"
        + "  searchCommunityTagDetail(tagId: $mainTagId) {\n"
        + "    __typename\n"
        + "    ...cmuTagDetail\n"
        + "    subTag {\n"
        + "      __typename\n"
        + "      ...cmuSubTagBase\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment cmuTagDetail on Tag {\n"
        + "  __typename\n"
        + "  ...cmuTagBase\n"
        + "  postCount\n"
        + "  followedCount\n"
        + "  description\n"
        + "  shortDescription\n"
        + "  shareMsg {\n"
        + "    __typename\n"
        + "    url\n"
        + "    title\n"
        + "    remark\n"
        + "  }\n"
        + "  unusedFields\n"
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
        + "}\n"
        + "fragment cmuSubTagBase on SubTag {\n"
        + "  __typename\n"
        + "  subtagId\n"
        + "  name\n"
        + "  tagImgInfo {\n"
        + "    __typename\n"
        + "    imageURL\n"
        + "    width\n"
        + "    height\n"
        + "  }\n"
        + "  status\n"
        + "}"
  );

  /**
   * Returned by name(). The string matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuSearchTagDetail";
    }
  };

  /**
   * Holds the single required argument. It is built once in the constructor and never replaced.
   */
  private final CmuSearchTagDetailQuery.Variables variables;

  /**
   * Rejects a null id up front, so Variables always carries a non-null mainTagId.
   */
  public CmuSearchTagDetailQuery(String mainTagId) {
    Utils.checkNotNull(mainTagId, "mainTagId == null");
    variables = new CmuSearchTagDetailQuery.Variables(mainTagId);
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
  public CmuSearchTagDetailQuery.Data wrapData(CmuSearchTagDetailQuery.Data data) {
    return data;
  }

  @Override
  public CmuSearchTagDetailQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuSearchTagDetailQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call. Each mapper creates its child mappers once, as fields,
    // and reuses them.
    return new CmuSearchTagDetailQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuSearchTagDetailQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. SimpleOperationResponseParser reads the JSON and uses this
    // query's responseFieldMapper to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchTagDetailQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can be reused.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuSearchTagDetailQuery.Data> parse(final BufferedSource source) throws IOException {
    // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuSearchTagDetailQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries as false and withQueryDocument as true, so the default body
    // includes QUERY_DOCUMENT.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller set both flags that the other two overloads fix at false and true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * A mutable builder. mainTagId stays null until it is set, and build() throws on null rather
   * than producing a query.
   */
  public static final class Builder {
    private String mainTagId;

    Builder() {
    }

    public Builder mainTagId(String mainTagId) {
      this.mainTagId = mainTagId;
      return this;
    }

    public CmuSearchTagDetailQuery build() {
      Utils.checkNotNull(mainTagId, "mainTagId == null");
      return new CmuSearchTagDetailQuery(mainTagId);
    }
  }

  /**
   * Keeps the id both in a field, for the typed accessor, and in an insertion-ordered map, for
   * valueMap(). The constructor fills both, so they always agree.
   */
  public static final class Variables extends Operation.Variables {
    private final String mainTagId;

    /**
     * Marked transient, so Java serialization skips it. LinkedHashMap keeps keys in insertion
     * order.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String mainTagId) {
      this.mainTagId = mainTagId;
      this.valueMap.put("mainTagId", mainTagId);
    }

    public String mainTagId() {
      return mainTagId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables held by the query.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same single key that valueMap holds, under the name that $mainTagId uses in
          // QUERY_DOCUMENT.
          writer.writeString("mainTagId", mainTagId);
        }
      };
    }
  }

  /**
   * The root of the response tree. It holds only searchCommunityTagDetail, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments map binds the tagId argument to the variable mainTagId by name, not by value.
     * The true flag marks the field as optional, which is why Data accepts null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("searchCommunityTagDetail", "searchCommunityTagDetail", new UnmodifiableMapBuilder<String, Object>(1)
          .put("tagId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "mainTagId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SearchCommunityTagDetail searchCommunityTagDetail;

    /**
     * $toString and the hash fields are transient volatile caches, filled lazily on first use.
     * Concurrent first calls may each compute a value, but every one gets the same result because
     * the field they read is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SearchCommunityTagDetail searchCommunityTagDetail) {
      this.searchCommunityTagDetail = searchCommunityTagDetail;
    }

    public SearchCommunityTagDetail searchCommunityTagDetail() {
      return this.searchCommunityTagDetail;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes a null marshaller when the field is null, so the writer records a null object.
          writer.writeObject($responseFields[0], searchCommunityTagDetail != null ? searchCommunityTagDetail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Builds the string on the first call; later calls return the cached value.
      if ($toString == null) {
        $toString = "Data{"
          + "searchCommunityTagDetail=" + searchCommunityTagDetail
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
        // Compares with null safety: two Data objects whose details are both null are equal.
        return ((this.searchCommunityTagDetail == null) ? (that.searchCommunityTagDetail == null) : this.searchCommunityTagDetail.equals(that.searchCommunityTagDetail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1, multiplies by 1000003 and then XORs the field's hash. With a null
      // field the result is 1 * 1000003 ^ 0 = 1000003. The flag, not a zero check, marks the cache
      // as filled, so a real hash of 0 is still cached.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (searchCommunityTagDetail == null) ? 0 : searchCommunityTagDetail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once for each Data.Mapper and reused for every read.
       */
      final SearchCommunityTagDetail.Mapper searchCommunityTagDetailFieldMapper = new SearchCommunityTagDetail.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader passes the nested JSON object to the reused
        // SearchCommunityTagDetail.Mapper. The result, possibly null, goes straight into Data.
        final SearchCommunityTagDetail searchCommunityTagDetail = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SearchCommunityTagDetail>() {
          @Override
          public SearchCommunityTagDetail read(ResponseReader reader) {
            return searchCommunityTagDetailFieldMapper.map(reader);
          }
        });
        return new Data(searchCommunityTagDetail);
      }
    }
  }

  /**
   * One tag detail: the __typename, an optional list of sub-tags, and the cmuTagDetail fragment
   * data held in Fragments.
   */
  public static class SearchCommunityTagDetail {
    /**
     * Both the mapper and the marshaller use index 0 for __typename and index 1 for subTag. The
     * fragment fields are described by the separate array in Fragments.Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("subTag", "subTag", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final java.util.List<SubTag> subTag;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SearchCommunityTagDetail(String __typename, java.util.List<SubTag> subTag, Fragments fragments) {
      // __typename and fragments are required and checked here; subTag may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.subTag = subTag;
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public java.util.List<SubTag> subTag() {
      return this.subTag;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes each sub-tag through its own marshaller. A null item is written as a null
          // object.
          writer.writeList($responseFields[1], subTag, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((SubTag) item).marshaller() : null);
              }
            }
          });
          // Writes the fragment fields after __typename and subTag, into this same writer rather
          // than a nested object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SearchCommunityTagDetail{"
          + "__typename=" + __typename + ", "
          + "subTag=" + subTag + ", "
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
      if (o instanceof SearchCommunityTagDetail) {
        SearchCommunityTagDetail that = (SearchCommunityTagDetail) o;
        // The constructor guarantees __typename and fragments are non-null, so only subTag needs a
        // null check.
        return this.__typename.equals(that.__typename)
         && ((this.subTag == null) ? (that.subTag == null) : this.subTag.equals(that.subTag))
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same scheme as Data, with three rounds of multiplying by 1000003 and XORing, one
      // per field. A null subTag contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (subTag == null) ? 0 : subTag.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SearchCommunityTagDetail> {
      /**
       * Child mappers are created once for each mapper instance. They are then reused for every
       * list item and every call.
       */
      final SubTag.Mapper subTagFieldMapper = new SubTag.Mapper();

      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SearchCommunityTagDetail map(ResponseReader reader) {
        // Reads __typename first, then the list, then the fragment, all from the same reader.
        final String __typename = reader.readString($responseFields[0]);
        // Passes each list element through the shared SubTag.Mapper. The resulting list is stored
        // as given.
        final java.util.List<SubTag> subTag = reader.readList($responseFields[1], new ResponseReader.ListReader<SubTag>() {
          @Override
          public SubTag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SubTag>() {
              @Override
              public SubTag read(ResponseReader reader) {
                return subTagFieldMapper.map(reader);
              }
            });
          }
        });
        // Reads the fragment from the current object, not from a nested one, because its fields
        // sit beside __typename in the reply.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SearchCommunityTagDetail(__typename, subTag, fragments);
      }
    }

    /**
     * Wraps the cmuTagDetail fragment so it stays apart from the fields selected directly on the
     * tag.
     */
    public static class Fragments {
      final CmuTagDetail cmuTagDetail;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuTagDetail cmuTagDetail) {
        // The fragment is required, so a tag detail without its fragment data is rejected.
        this.cmuTagDetail = Utils.checkNotNull(cmuTagDetail, "cmuTagDetail == null");
      }

      public CmuTagDetail cmuTagDetail() {
        return this.cmuTagDetail;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to the fragment's own marshaller, which writes into the writer of the
            // enclosing object.
            writer.writeFragment(cmuTagDetail.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuTagDetail=" + cmuTagDetail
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
          return this.cmuTagDetail.equals(that.cmuTagDetail);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuTagDetail.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Passed to readFragment as the field descriptor for the cmuTagDetail spread.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuTagDetail.Mapper cmuTagDetailFieldMapper = new CmuTagDetail.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          final CmuTagDetail cmuTagDetail = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuTagDetail>() {
            @Override
            public CmuTagDetail read(ResponseReader reader) {
              return cmuTagDetailFieldMapper.map(reader);
            }
          });
          // The constructor rejects null, so a missing fragment result fails here instead of
          // producing a partial object.
          return new Fragments(cmuTagDetail);
        }
      }
    }
  }

  /**
   * One sub-tag item: its __typename plus the cmuSubTagBase fragment data. Both are required.
   */
  public static class SubTag {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public SubTag(String __typename, Fragments fragments) {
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
          // Writes __typename, then lets the fragment write its fields into the same writer.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SubTag{"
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
      if (o instanceof SubTag) {
        SubTag that = (SubTag) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses two rounds of multiplying by 1000003 and XORing, one for __typename and one for
      // fragments. Neither can be null.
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

    public static final class Mapper implements ResponseFieldMapper<SubTag> {
      /**
       * Created once and reused for every list item this mapper reads.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public SubTag map(ResponseReader reader) {
        // Reads __typename, then the fragment fields from the same reader.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new SubTag(__typename, fragments);
      }
    }

    /**
     * Holds the cmuSubTagBase fragment for one sub-tag.
     */
    public static class Fragments {
      final CmuSubTagBase cmuSubTagBase;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuSubTagBase cmuSubTagBase) {
        this.cmuSubTagBase = Utils.checkNotNull(cmuSubTagBase, "cmuSubTagBase == null");
      }

      public CmuSubTagBase cmuSubTagBase() {
        return this.cmuSubTagBase;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(cmuSubTagBase.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuSubTagBase=" + cmuSubTagBase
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
          return this.cmuSubTagBase.equals(that.cmuSubTagBase);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= cmuSubTagBase.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuSubTagBase.Mapper cmuSubTagBaseFieldMapper = new CmuSubTagBase.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the cmuSubTagBase spread from the current sub-tag object. The result must be
          // non-null, or the Fragments constructor throws.
          final CmuSubTagBase cmuSubTagBase = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuSubTagBase>() {
            @Override
            public CmuSubTagBase read(ResponseReader reader) {
              return cmuSubTagBaseFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuSubTagBase);
        }
      }
    }
  }
}
