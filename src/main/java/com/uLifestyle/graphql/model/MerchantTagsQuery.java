/*
 * Describes one GraphQL query that fetches a list of tags for a given apiVersionKey, each tag with
 * an optional list of child tags, and converts between that query's JSON response and immutable
 * Java objects. MerchantTagsQuery supplies the query text, its operation id and name, and the
 * Variables that carry the one required key, and OperationRequestBodyComposer turns these into a
 * request body. On the way back, parse hands the response to SimpleOperationResponseParser, which
 * drives Data.Mapper. That mapper reads the top-level list and passes each item to
 * GetMerchantTag.Mapper, which in turn passes each child to Child.Mapper. The marshaller methods
 * walk the same tree in the other direction, writing fields in the order of each class's
 * $responseFields array.
 */
package com.uLifestyle.graphql.model;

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

public final class MerchantTagsQuery implements Query<MerchantTagsQuery.Data, MerchantTagsQuery.Data, MerchantTagsQuery.Variables> {
  public static final String OPERATION_ID = "d4cd362a72b2412ff7941ec7402a915f630cf3dff5ee4ff485ad52a8fa219b2b";

  /**
   * Minified once, when the class loads. The selection asks for __typename, id and name at both
   * levels. The field names here must match those in the $responseFields arrays below, because the
   * mappers look up JSON fields by those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query MerchantTags($apiVersionKey: String!) {\n"
        + "  getMerchantTags(apiVersionKey: $apiVersionKey) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    children {\n"
        + "      __typename\n"
        + "      id\n"
        + "      name\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single anonymous constant, so name() returns the same instance on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "MerchantTags";
    }
  };

  private final MerchantTagsQuery.Variables variables;

  /**
   * Fails fast with "apiVersionKey == null", which matches the non-null String! declaration of the
   * variable in the query document.
   */
  public MerchantTagsQuery(String apiVersionKey) {
    Utils.checkNotNull(apiVersionKey, "apiVersionKey == null");
    variables = new MerchantTagsQuery.Variables(apiVersionKey);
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
  public MerchantTagsQuery.Data wrapData(MerchantTagsQuery.Data data) {
    return data;
  }

  @Override
  public MerchantTagsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<MerchantTagsQuery.Data> responseFieldMapper() {
    return new MerchantTagsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<MerchantTagsQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<MerchantTagsQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that parsing goes through the BufferedSource
    // overload; both one-argument overloads below fall back to ScalarTypeAdapters.DEFAULT.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<MerchantTagsQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<MerchantTagsQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
    // query text. The no-argument overload below does the same with the default adapters.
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
   * The builder checks apiVersionKey only in build(), which throws if the setter was never called
   * or was given null.
   */
  public static final class Builder {
    private String apiVersionKey;

    Builder() {
    }

    public Builder apiVersionKey(String apiVersionKey) {
      this.apiVersionKey = apiVersionKey;
      return this;
    }

    public MerchantTagsQuery build() {
      Utils.checkNotNull(apiVersionKey, "apiVersionKey == null");
      return new MerchantTagsQuery(apiVersionKey);
    }
  }

  /**
   * Holds the single variable. valueMap() and marshaller() must stay in step: both expose the key
   * under the name apiVersionKey used in the query document.
   */
  public static final class Variables extends Operation.Variables {
    private final String apiVersionKey;

    /**
     * Filled once in the constructor; valueMap() hands out a read-only view of it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String apiVersionKey) {
      this.apiVersionKey = apiVersionKey;
      this.valueMap.put("apiVersionKey", apiVersionKey);
    }

    public String apiVersionKey() {
      return apiVersionKey;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variable into the request's variables as a string.
          writer.writeString("apiVersionKey", apiVersionKey);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * getMerchantTags is nullable (the true flag). Its argument map records apiVersionKey as a
     * reference to the operation variable of the same name, not as a literal value, mirroring
     * getMerchantTags(apiVersionKey: $apiVersionKey) in the query text.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getMerchantTags", "getMerchantTags", new UnmodifiableMapBuilder<String, Object>(1)
          .put("apiVersionKey", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "apiVersionKey")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the list; items inside it may also be null.
     */
    final java.util.List<GetMerchantTag> getMerchantTags;

    /**
     * toString and hashCode are computed on first use and cached in these fields. If the list
     * passed in is changed later, the cached values do not reflect the change.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(java.util.List<GetMerchantTag> getMerchantTags) {
      this.getMerchantTags = getMerchantTags;
    }

    public java.util.List<GetMerchantTag> getMerchantTags() {
      return this.getMerchantTags;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Null items are written as JSON null rather than skipped, so the list keeps its length
          // and item positions.
          writer.writeList($responseFields[0], getMerchantTags, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((GetMerchantTag) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getMerchantTags=" + getMerchantTags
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
        // Two Data objects are equal when both lists are null, or when the lists are equal element
        // by element.
        return ((this.getMerchantTags == null) ? (that.getMerchantTags == null) : this.getMerchantTags.equals(that.getMerchantTags));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003 and XORs in each field's hash, using 0 for null. With
        // an empty list, whose hash is 1, h = 1000003 ^ 1 = 1000002. With a null list, h stays
        // 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getMerchantTags == null) ? 0 : getMerchantTags.hashCode();
        // If two threads race here, both compute the same value. Because $hashCode is written
        // before the volatile flag, a reader that sees the flag set also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every item in the list.
       */
      final GetMerchantTag.Mapper getMerchantTagsFieldMapper = new GetMerchantTag.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList calls the ListReader once per element, and readObject hands
        // GetMerchantTag.Mapper a reader for that element's JSON object.
        final java.util.List<GetMerchantTag> getMerchantTags = reader.readList($responseFields[0], new ResponseReader.ListReader<GetMerchantTag>() {
          @Override
          public GetMerchantTag read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetMerchantTag>() {
              @Override
              public GetMerchantTag read(ResponseReader reader) {
                return getMerchantTagsFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getMerchantTags);
      }
    }
  }

  /**
   * One tag in the top-level list. __typename is required, while id, name and children may each be
   * null.
   */
  public static class GetMerchantTag {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("children", "children", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    final String name;

    final java.util.List<Child> children;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetMerchantTag(String __typename, Integer id, String name, java.util.List<Child> children) {
      // Throws when the response lacks __typename. equals and hashCode rely on this field being
      // non-null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.children = children;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
      return this.id;
    }

    public String name() {
      return this.name;
    }

    public java.util.List<Child> children() {
      return this.children;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
          // children may be null and is passed to the writer as it is. Each non-null Child writes
          // its own three fields, and a null child becomes JSON null.
          writer.writeList($responseFields[3], children, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((Child) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetMerchantTag{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "children=" + children
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetMerchantTag) {
        GetMerchantTag that = (GetMerchantTag) o;
        // __typename is compared directly because the constructor guarantees it is non-null. The
        // other three fields count null as equal only to null.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.children == null) ? (that.children == null) : this.children.equals(that.children));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Four multiply-and-XOR rounds, one per field, in $responseFields order.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (children == null) ? 0 : children.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetMerchantTag> {
      /**
       * One Child.Mapper serves all children of this tag.
       */
      final Child.Mapper childrenFieldMapper = new Child.Mapper();

      @Override
      public GetMerchantTag map(ResponseReader reader) {
        // Fields are read in $responseFields order. id is read as an Integer and stays null when
        // the response gives null.
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final java.util.List<Child> children = reader.readList($responseFields[3], new ResponseReader.ListReader<Child>() {
          @Override
          public Child read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Child>() {
              @Override
              public Child read(ResponseReader reader) {
                return childrenFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor rejects a null __typename, so a response that lacks it fails here.
        return new GetMerchantTag(__typename, id, name, children);
      }
    }
  }

  /**
   * A nested tag with the same three scalar fields as GetMerchantTag but no children of its own,
   * since the query selects only two levels.
   */
  public static class Child {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer id;

    final String name;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Child(String __typename, Integer id, String name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer id() {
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
          writer.writeInt($responseFields[1], id);
          writer.writeString($responseFields[2], name);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Child{"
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
      if (o instanceof Child) {
        Child that = (Child) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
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
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Child> {
      @Override
      public Child map(ResponseReader reader) {
        // Reads the three scalars; the Child constructor then rejects a null __typename.
        final String __typename = reader.readString($responseFields[0]);
        final Integer id = reader.readInt($responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        return new Child(__typename, id, name);
      }
    }
  }
}
