/*
 * Defines a GraphQL query that takes no variables and fetches a theme selection: a list of themes,
 * each with a title and a list of tag entries, and each entry with an optional tag. Parsing starts
 * at Data.Mapper and goes down through GetThemeSelection, Theme, TagList and Tag. Each mapper
 * reads its fields in the order of its class's $responseFields table and passes nested objects to
 * the mapper one level below. The marshallers walk the same tree the other way and write each
 * value back out against those same tables. Every response class is built once through its
 * constructor and caches its own toString and hashCode the first time they are called.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.type.CustomType;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CmuThemeSelectionQuery implements Query<CmuThemeSelectionQuery.Data, CmuThemeSelectionQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId(). OperationRequestBodyComposer writes it as a persisted-query hash
   * only when autoPersistQueries is true, and both default composeRequestBody overloads pass
   * false.
   */
  public static final String OPERATION_ID = "c2c83de1892c9da4bba5f5b2be4f93897186f36f843d57f094bf4eeeedf6f0f5";

  /**
   * Whitespace is stripped once, when the class loads. Each selection here must match a name in
   * the $responseFields tables below, because the mappers read only those response names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuThemeSelectionQuery {\n"
        + "  getThemeSelection {\n"
        + "    __typename\n"
        + "    themes {\n"
        + "      __typename\n"
        + "      title\n"
        + "      tagList {\n"
        + "        __typename\n"
        + "        id\n"
        + "        tag {\n"
        + "          __typename\n"
        + "          name\n"
        + "          id\n"
        + "          unusedFields\n"
        + "          hashtagSuggestion\n"
        + "        }\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared anonymous instance, so name() returns the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuThemeSelectionQuery";
    }
  };

  /**
   * The query declares no arguments, so the shared empty variables object is used, and the request
   * body carries an empty variables map.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a new root mapper on every call. That mapper builds its own nested child mappers, so
    // two parses never share mapper instances.
    return new Data.Mapper();
  }

  /**
   * The query has nothing to configure, so the builder only calls the constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public CmuThemeSelectionQuery.Data wrapData(CmuThemeSelectionQuery.Data data) {
    return data;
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
  public Response<Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * The innermost object of the response. It holds three required values and two lists that may
   * each be null as a whole.
   */
  public static class Tag {
    /**
     * The fourth argument of each factory marks the field as optional. Here __typename, name and
     * id are required, and both lists are optional. Readers and writers find a field by its index,
     * so the order of this table matters.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("unusedFields", "unusedFields", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("hashtagSuggestion", "hashtagSuggestion", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String id;

    final List<String> unusedFields;

    final List<String> hashtagSuggestion;

    /**
     * Built on the first toString call and reused after that. It is transient, so it is not
     * serialized.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been stored. Because both fields are volatile, a thread that
     * sees true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * The three required fields are checked with Utils.checkNotNull, which throws right away with
     * the given message. The two list fields may be null.
     */
    public Tag(String __typename, String name, String id, List<String> unusedFields, List<String> hashtagSuggestion) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = Utils.checkNotNull(name, "name == null");
      this.id = Utils.checkNotNull(id, "id == null");
      this.unusedFields = unusedFields;
      this.hashtagSuggestion = hashtagSuggestion;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String id() {
      return this.id;
    }

    public List<String> unusedFields() {
      return this.unusedFields;
    }

    public List<String> hashtagSuggestion() {
      return this.hashtagSuggestion;
    }

    public ResponseFieldMarshaller marshaller() {
      // Each call returns a new marshaller that reads this instance's fields at the time marshal
      // runs.
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(CmuThemeSelectionQuery.Tag.$responseFields[0], CmuThemeSelectionQuery.Tag.this.__typename);
          writer.writeString(CmuThemeSelectionQuery.Tag.$responseFields[1], CmuThemeSelectionQuery.Tag.this.name);
          // The cast is valid because index 2 was created with forCustomType, so the ID is written
          // through the custom scalar adapter.
          writer.writeCustom((ResponseField.CustomTypeField)CmuThemeSelectionQuery.Tag.$responseFields[2], CmuThemeSelectionQuery.Tag.this.id);
          // The raw list is cast back to strings, and each element is written in its existing
          // order.
          writer.writeList(CmuThemeSelectionQuery.Tag.$responseFields[3], CmuThemeSelectionQuery.Tag.this.unusedFields, new ResponseWriter.ListWriter() {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final String $item : (List<String>) items) {
                  listItemWriter.writeString($item);
                }
            }
          });
          // Works the same way as the unusedFields writer above, but for the list at index 4.
          writer.writeList(CmuThemeSelectionQuery.Tag.$responseFields[4], CmuThemeSelectionQuery.Tag.this.hashtagSuggestion, new ResponseWriter.ListWriter() {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final String $item : (List<String>) items) {
                  listItemWriter.writeString($item);
                }
            }
          });
        }
      };
    }

    public String toString() {
      // Two threads may both see null and each build the same string. The last one written wins,
      // and the result is the same either way.
      if (this.$toString == null) {
        this.$toString = "Tag{__typename=" + this.__typename + ", name=" + this.name + ", id=" + this.id + ", unusedFields=" + this.unusedFields + ", hashtagSuggestion=" + this.hashtagSuggestion + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof Tag) {
        Tag that = (Tag)o;
        // Required fields are compared directly because the constructor ruled out null for them.
        // Optional lists count as equal when both are null, or when List.equals matches element by
        // element.
        return (this.__typename.equals(that.__typename) && this.name.equals(that.name) && this.id.equals(that.id) && ((this.unusedFields == null) ? (that.unusedFields == null) : this.unusedFields.equals(that.unusedFields)) && ((this.hashtagSuggestion == null) ? (that.hashtagSuggestion == null) : this.hashtagSuggestion.equals(that.hashtagSuggestion)));
      }
      return false;
    }

    public int hashCode() {
      // For each field, h is multiplied by 1000003 and then XORed with that field's hash, and a
      // null list adds 0. Starting from h = 1, the first step gives 1000003 ^
      // __typename.hashCode().
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (this.unusedFields == null) ? 0 : this.unusedFields.hashCode();
        h *= 1000003;
        h ^= (this.hashtagSuggestion == null) ? 0 : this.hashtagSuggestion.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    /**
     * Reads the five fields in table order and then calls the constructor, which rejects a
     * response where any required field is missing.
     */
    public static final class Mapper implements ResponseFieldMapper<Tag> {
      public CmuThemeSelectionQuery.Tag map(ResponseReader reader) {
        final String __typename = reader.readString(CmuThemeSelectionQuery.Tag.$responseFields[0]);
        final String name = reader.readString(CmuThemeSelectionQuery.Tag.$responseFields[1]);
        // Reads the custom ID scalar through the adapters handed to the parser and keeps it as a
        // String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField)CmuThemeSelectionQuery.Tag.$responseFields[2]);
        final List<String> unusedFields = reader.readList(CmuThemeSelectionQuery.Tag.$responseFields[3], new ResponseReader.ListReader<String>() {
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
          // Returns null when the response has no list. Each element is read as a plain string.
          final List<String> hashtagSuggestion = reader.readList(CmuThemeSelectionQuery.Tag.$responseFields[4], new ResponseReader.ListReader<String>() {
              public String read(ResponseReader.ListItemReader listItemReader) {
                  return listItemReader.readString();
              }
          });
        // If __typename, name or id read as null, the constructor throws here.
        return new CmuThemeSelectionQuery.Tag(__typename, name, id, unusedFields,hashtagSuggestion);
      }
    }
  }

  /**
   * An entry in a theme's tag list. It holds an optional id and an optional nested Tag.
   */
  public static class TagList {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("id", "id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("tag", "tag", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Tag tag;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. A missing id or tag is kept as null.
     */
    public TagList(String __typename, String id, Tag tag) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.tag = tag;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Tag tag() {
      return this.tag;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(CmuThemeSelectionQuery.TagList.$responseFields[0], CmuThemeSelectionQuery.TagList.this.__typename);
          writer.writeString(CmuThemeSelectionQuery.TagList.$responseFields[1], CmuThemeSelectionQuery.TagList.this.id);
          // A null tag is written as a null object instead of calling marshaller() on it.
          writer.writeObject(CmuThemeSelectionQuery.TagList.$responseFields[2], (CmuThemeSelectionQuery.TagList.this.tag != null) ? CmuThemeSelectionQuery.TagList.this.tag.marshaller() : null);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "TagList{__typename=" + this.__typename + ", id=" + this.id + ", tag=" + this.tag + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof TagList) {
        TagList that = (TagList)o;
        // id and tag are compared null-safely. Two TagLists with null tags are equal when their
        // other fields match.
        return (this.__typename.equals(that.__typename) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.tag == null) ? (that.tag == null) : this.tag.equals(that.tag)));
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        // A null tag adds 0. Otherwise the value comes from Tag.hashCode, which computes and
        // caches the tag's own hash.
        h ^= (this.tag == null) ? 0 : this.tag.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<TagList> {
      /**
       * One Tag.Mapper is created per TagList.Mapper and reused for every tag read through it.
       */
      final CmuThemeSelectionQuery.Tag.Mapper tagFieldMapper = new CmuThemeSelectionQuery.Tag.Mapper();

      public CmuThemeSelectionQuery.TagList map(ResponseReader reader) {
        final String __typename = reader.readString(CmuThemeSelectionQuery.TagList.$responseFields[0]);
        final String id = reader.readString(CmuThemeSelectionQuery.TagList.$responseFields[1]);
        // The callback runs only when the response holds an object for tag, and then hands the
        // nested reader to tagFieldMapper.
        final Tag tag = reader.readObject(CmuThemeSelectionQuery.TagList.$responseFields[2], new ResponseReader.ObjectReader<Tag>() {
          public CmuThemeSelectionQuery.Tag read(ResponseReader reader) {
            return CmuThemeSelectionQuery.TagList.Mapper.this.tagFieldMapper.map(reader);
          }
        });
        return new CmuThemeSelectionQuery.TagList(__typename, id, tag);
      }
    }
  }

  /**
   * One theme in the selection. Its title and its list of tag entries may each be null.
   */
  public static class Theme {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("tagList", "tagList", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String title;

    final List<TagList> tagList;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Theme(String __typename, String title, List<TagList> tagList) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.title = title;
      this.tagList = tagList;
    }

    public String __typename() {
      return this.__typename;
    }

    public String title() {
      return this.title;
    }

    public List<TagList> tagList() {
      return this.tagList;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(CmuThemeSelectionQuery.Theme.$responseFields[0], CmuThemeSelectionQuery.Theme.this.__typename);
          writer.writeString(CmuThemeSelectionQuery.Theme.$responseFields[1], CmuThemeSelectionQuery.Theme.this.title);
          writer.writeList(CmuThemeSelectionQuery.Theme.$responseFields[2], CmuThemeSelectionQuery.Theme.this.tagList, new ResponseWriter.ListWriter() {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Each entry is written as a nested object using its own marshaller, so the Tag
              // inside it is written as well.
              for (final CmuThemeSelectionQuery.TagList $item : (List<CmuThemeSelectionQuery.TagList>) items) {
                  listItemWriter.writeObject($item.marshaller());
                }
            }
          });
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Theme{__typename=" + this.__typename + ", title=" + this.title + ", tagList=" + this.tagList + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof Theme) {
        Theme that = (Theme)o;
        return (
          this.__typename.equals(that.__typename) && (
          (this.title == null) ? (that.title == null) : this.title.equals(that.title)) && (
          (this.tagList == null) ? (that.tagList == null) : this.tagList.equals(that.tagList)));
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (this.title == null) ? 0 : this.title.hashCode();
        h *= 1000003;
        h ^= (this.tagList == null) ? 0 : this.tagList.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Theme> {
        /**
         * Shared by every element of every tagList this mapper reads.
         */
        final CmuThemeSelectionQuery.TagList.Mapper tagListFieldMapper = new CmuThemeSelectionQuery.TagList.Mapper();

      public CmuThemeSelectionQuery.Theme map(ResponseReader reader) {
        final String __typename = reader.readString(CmuThemeSelectionQuery.Theme.$responseFields[0]);
        final String title = reader.readString(CmuThemeSelectionQuery.Theme.$responseFields[1]);
        // Reads each list element as an object and passes it to tagListFieldMapper. The list order
        // from the response is kept.
        final List<TagList> tagList = reader.readList(CmuThemeSelectionQuery.Theme.$responseFields[2], new ResponseReader.ListReader<CmuThemeSelectionQuery.TagList>() {
          public CmuThemeSelectionQuery.TagList read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<TagList>() {
              public CmuThemeSelectionQuery.TagList read(ResponseReader reader) {
                  return Mapper.this.tagListFieldMapper.map(reader);
                }
            });
          }
        });
        // title and tagList may be null here. Only a missing __typename makes the constructor
        // throw.
        return new CmuThemeSelectionQuery.Theme(__typename, title, tagList);
      }
    }
  }

  /**
   * The object returned by the query's single root field. It holds the optional list of themes.
   */
  public static class GetThemeSelection {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("themes", "themes", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Theme> themes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public GetThemeSelection(String __typename, List<Theme> themes) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.themes = themes;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Theme> themes() {
      return this.themes;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(CmuThemeSelectionQuery.GetThemeSelection.$responseFields[0], CmuThemeSelectionQuery.GetThemeSelection.this.__typename);
          // Each Theme is written through its own marshaller, which in turn writes its tag
          // entries.
          writer.writeList(CmuThemeSelectionQuery.GetThemeSelection.$responseFields[1], CmuThemeSelectionQuery.GetThemeSelection.this.themes, new ResponseWriter.ListWriter() {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final CmuThemeSelectionQuery.Theme $item : (List<CmuThemeSelectionQuery.Theme>) items) {
                  listItemWriter.writeObject($item.marshaller());
                }
            }
          });
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "GetThemeSelection{__typename=" + this.__typename + ", themes=" + this.themes + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof GetThemeSelection) {
        GetThemeSelection that = (GetThemeSelection)o;
        return (this.__typename.equals(that.__typename) && (
          (this.themes == null) ? (that.themes == null) : this.themes.equals(that.themes)));
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // A null themes list adds 0, so only __typename affects the hash. Otherwise List.hashCode
        // combines each Theme's cached hash.
        h ^= (this.themes == null) ? 0 : this.themes.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetThemeSelection> {
      final CmuThemeSelectionQuery.Theme.Mapper themeFieldMapper = new CmuThemeSelectionQuery.Theme.Mapper();

      public CmuThemeSelectionQuery.GetThemeSelection map(ResponseReader reader) {
        final String __typename = reader.readString(CmuThemeSelectionQuery.GetThemeSelection.$responseFields[0]);
        // Same two-step read as in Theme.Mapper: the list reader gets an object reader for each
        // element, and that reader calls themeFieldMapper.
        final List<Theme> themes = reader.readList(CmuThemeSelectionQuery.GetThemeSelection.$responseFields[1], new ResponseReader.ListReader<CmuThemeSelectionQuery.Theme>() {
          public CmuThemeSelectionQuery.Theme read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Theme>() {
              public CmuThemeSelectionQuery.Theme read(ResponseReader reader) {
                  return Mapper.this.themeFieldMapper.map(reader);
                }
            });
          }
        });
        return new CmuThemeSelectionQuery.GetThemeSelection(__typename, themes);
      }
    }
  }

  /**
   * The root of the parsed response and the type that parse returns. Its single field may be null.
   */
  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getThemeSelection", "getThemeSelection", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetThemeSelection getThemeSelection;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check is done, so a response without getThemeSelection gives a Data holding null.
     */
    public Data(GetThemeSelection getThemeSelection) {
      this.getThemeSelection = getThemeSelection;
    }

    public GetThemeSelection getThemeSelection() {
      return this.getThemeSelection;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          // When getThemeSelection is null, a null object is written for the root field.
          writer.writeObject(CmuThemeSelectionQuery.Data.$responseFields[0], (CmuThemeSelectionQuery.Data.this.getThemeSelection != null) ? CmuThemeSelectionQuery.Data.this.getThemeSelection.marshaller() : null);
        }
      };
    }

    public String toString() {
      if (this.$toString == null) {
        this.$toString = "Data{getThemeSelection=" + this.getThemeSelection + "}";
      }
      return this.$toString;
    }

    public boolean equals(Object o) {
      if (o == this)
        return true;
      if (o instanceof Data) {
        Data that = (Data)o;
        // Two Data objects with null selections are equal. Otherwise the comparison goes down
        // through every nested equals.
        return ((this.getThemeSelection == null) ? (that.getThemeSelection == null) : this.getThemeSelection.equals(that.getThemeSelection));
      }
      return false;
    }

    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // When getThemeSelection is null the hash is 1 * 1000003 ^ 0 = 1000003. Otherwise it is
        // 1000003 XORed with the child's hash.
        h ^= (this.getThemeSelection == null) ? 0 : this.getThemeSelection.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      }
      return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * The top of the mapper chain. Creating it also creates the GetThemeSelection, Theme,
       * TagList and Tag mappers below it through their field initializers.
       */
      final CmuThemeSelectionQuery.GetThemeSelection.Mapper getThemeSelectionFieldMapper = new CmuThemeSelectionQuery.GetThemeSelection.Mapper();

      public CmuThemeSelectionQuery.Data map(ResponseReader reader) {
        // The reader calls this callback only when the root field holds an object, so the whole
        // nested parse starts here.
        final GetThemeSelection getThemeSelection = reader.readObject(CmuThemeSelectionQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<GetThemeSelection>() {
          public CmuThemeSelectionQuery.GetThemeSelection read(ResponseReader reader) {
            return CmuThemeSelectionQuery.Data.Mapper.this.getThemeSelectionFieldMapper.map(reader);
          }
        });
        return new CmuThemeSelectionQuery.Data(getThemeSelection);
      }
    }
  }

  /**
   * Holds no state, because the query has no variables to set.
   */
  public static final class Builder {
    /**
     * Package-private, so code outside this package gets a Builder only through builder().
     */
    Builder() {
    }

    public CmuThemeSelectionQuery build() {
      // Returns a new, independent query object on every call. All instances share the same static
      // document, id and name.
      return new CmuThemeSelectionQuery();
    }
  }
}
