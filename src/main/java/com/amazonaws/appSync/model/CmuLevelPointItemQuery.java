/*
 * Describes a GraphQL query with no variables that fetches two lists of point action items under
 * the aliases daily and oneOff. Both aliases call the same server field, getPointActionItems, with
 * different literal type arguments. Their selections differ, since only daily items ask for
 * displayDescription, so each alias gets its own chain of value types: Daily, List and ImgInfo for
 * one, and OneOff, List1 and ImgInfo1 for the other. Parsing runs through
 * SimpleOperationResponseParser into Data.Mapper, which sends each alias down its own mapper
 * chain. Every value type is immutable, can write itself back out through a marshaller, and caches
 * toString and hashCode in volatile fields.
 */
package com.amazonaws.appSync.model;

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
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class CmuLevelPointItemQuery implements Query<CmuLevelPointItemQuery.Data, CmuLevelPointItemQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId(). It identifies QUERY_DOCUMENT, so the two must change together.
   */
  public static final String OPERATION_ID = "d2a03df250a9a86648ad4c30b8520ea5070aa69e9526a2947c3a623c78847a7c";

  /**
   * Declares no variables; the two type values are literals inside the text, so every instance
   * sends identical content. The fields under daily must match the $responseFields of Daily, List
   * and ImgInfo, and those under oneOff must match OneOff, List1 and ImgInfo1.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuLevelPointItem {\n"
        + "  daily: getPointActionItems(type: \"daily\") {\n"
        + "    __typename\n"
        + "    list {\n"
        + "      __typename\n"
        + "      name\n"
        + "      displayDescription\n"
        + "      point\n"
        + "      imgInfo {\n"
        + "        __typename\n"
        + "        imageURL\n"
        + "        width\n"
        + "        height\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "  oneOff: getPointActionItems(type: \"oneOff\") {\n"
        + "    __typename\n"
        + "    list {\n"
        + "      __typename\n"
        + "      name\n"
        + "      point\n"
        + "      imgInfo {\n"
        + "        __typename\n"
        + "        imageURL\n"
        + "        width\n"
        + "        height\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * One shared constant whose name matches the operation declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuLevelPointItem";
    }
  };

  /**
   * Always the shared empty variables object, since this query takes no input.
   */
  private final Operation.Variables variables;

  public CmuLevelPointItemQuery() {
    // There is nothing to validate or store, so every instance is interchangeable with any other.
    this.variables = Operation.EMPTY_VARIABLES;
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
  public CmuLevelPointItemQuery.Data wrapData(CmuLevelPointItemQuery.Data data) {
    // The data type and the wrapped type are both Data, so the value passes through unchanged.
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<CmuLevelPointItemQuery.Data> responseFieldMapper() {
    // A new mapper on each call. It holds only child mappers and no state from an earlier
    // response.
    return new CmuLevelPointItemQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CmuLevelPointItemQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every other parse overload ends here, and the parser hands the JSON data part to
    // Data.Mapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CmuLevelPointItemQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<CmuLevelPointItemQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuLevelPointItemQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false turns off automatic persisted queries, and true includes QUERY_DOCUMENT in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags go straight to the composer, and the caller chooses how the body is formed.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Matches the construction style of queries that take variables. With nothing to set, build() is
   * the same as calling the constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public CmuLevelPointItemQuery build() {
      return new CmuLevelPointItemQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Two descriptors with different response names but the same field name, getPointActionItems.
     * The response name is the JSON key that the reader and writer use, and the literal type
     * argument tells the two apart. These arguments are plain strings, not variable references.
     * Both fields are nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("daily", "getPointActionItems", new UnmodifiableMapBuilder<String, Object>(1)
          .put("type", "daily")
        .build(), true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("oneOff", "getPointActionItems", new UnmodifiableMapBuilder<String, Object>(1)
          .put("type", "oneOff")
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the daily alias; the constructor accepts that.
     */
    final Daily daily;

    /**
     * Null when the server returns null for the oneOff alias.
     */
    final OneOff oneOff;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Daily daily, OneOff oneOff) {
      this.daily = daily;
      this.oneOff = oneOff;
    }

    public Daily daily() {
      return this.daily;
    }

    public OneOff oneOff() {
      return this.oneOff;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each alias is written under its own response name, and a null one is written as a null
          // field.
          writer.writeObject($responseFields[0], daily != null ? daily.marshaller() : null);
          writer.writeObject($responseFields[1], oneOff != null ? oneOff.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "daily=" + daily + ", "
          + "oneOff=" + oneOff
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
        // Null-safe comparison of both aliases; two Data objects with both aliases null are equal.
        return ((this.daily == null) ? (that.daily == null) : this.daily.equals(that.daily))
         && ((this.oneOff == null) ? (that.oneOff == null) : this.oneOff.equals(that.oneOff));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is stored before the flag, so a thread that sees the flag also sees the value.
      // With both aliases null: 1 * 1000003 = 1000003, XOR 0, then 1000003 * 1000003 overflows int
      // to -721379959, and XOR 0 leaves -721379959.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (daily == null) ? 0 : daily.hashCode();
        h *= 1000003;
        h ^= (oneOff == null) ? 0 : oneOff.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Each alias gets its own mapper because the two alias types have different fields.
       */
      final Daily.Mapper dailyFieldMapper = new Daily.Mapper();

      final OneOff.Mapper oneOffFieldMapper = new OneOff.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the daily key. The descriptor's response name, not the shared field name, selects
        // the JSON entry.
        final Daily daily = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Daily>() {
          @Override
          public Daily read(ResponseReader reader) {
            return dailyFieldMapper.map(reader);
          }
        });
        // Same pattern for oneOff, with results built by OneOff.Mapper.
        final OneOff oneOff = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<OneOff>() {
          @Override
          public OneOff read(ResponseReader reader) {
            return oneOffFieldMapper.map(reader);
          }
        });
        return new Data(daily, oneOff);
      }
    }
  }

  /**
   * Result under the daily alias: a type name and a list of items whose selection includes
   * displayDescription.
   */
  public static class Daily {
    /**
     * Index 0 is the required __typename and index 1 the nullable list; the marshaller and the
     * Mapper both read these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * java.util.List is spelled out because the nested List shadows it. Elements are this file's
     * List type, not List1.
     */
    final java.util.List<List> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Daily(String __typename, java.util.List<List> list) {
      // Rejects a missing __typename, which lets equals and hashCode use it without a null check.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.list = list;
    }

    public String __typename() {
      return this.__typename;
    }

    public java.util.List<List> list() {
      return this.list;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Writes each element through its own marshaller, and a null element becomes a null
          // entry in the output array.
          writer.writeList($responseFields[1], list, new ResponseWriter.ListWriter() {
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
        $toString = "Daily{"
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
      if (o instanceof Daily) {
        Daily that = (Daily) o;
        // __typename is compared directly because it is never null; list uses null-safe equality.
        return this.__typename.equals(that.__typename)
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null list: (1000003 ^ t) * 1000003 ^ 0, where t is the __typename hash. An empty
      // list contributes 1 instead, the hash of any empty java.util.List.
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

    public static final class Mapper implements ResponseFieldMapper<Daily> {
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public Daily map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // One ListItemReader per array element, and each element goes through the single
        // List.Mapper held by this mapper.
        final java.util.List<List> list = reader.readList($responseFields[1], new ResponseReader.ListReader<List>() {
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
        return new Daily(__typename, list);
      }
    }
  }

  /**
   * One daily action item. It differs from List1 only by displayDescription, which is why the two
   * aliases do not share an item type.
   */
  public static class List {
    /**
     * Positions 0 to 4 are used by both the Mapper and the marshaller. imgInfo is an object field
     * read through ImgInfo.Mapper. Only __typename is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayDescription", "displayDescription", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("point", "point", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("imgInfo", "imgInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String displayDescription;

    final Integer point;

    final ImgInfo imgInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List(String __typename, String name, String displayDescription, Integer point, ImgInfo imgInfo) {
      // The only required field; the rest may be null when the server omits or nulls them.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.displayDescription = displayDescription;
      this.point = point;
      this.imgInfo = imgInfo;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String displayDescription() {
      return this.displayDescription;
    }

    public Integer point() {
      return this.point;
    }

    public ImgInfo imgInfo() {
      return this.imgInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], displayDescription);
          writer.writeInt($responseFields[3], point);
          // A null imgInfo is written as a null field and does not call a marshaller.
          writer.writeObject($responseFields[4], imgInfo != null ? imgInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "displayDescription=" + displayDescription + ", "
          + "point=" + point + ", "
          + "imgInfo=" + imgInfo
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
        // __typename is compared directly and the four nullable fields are compared null-safely,
        // so two items with the same nulls in the same places are equal.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.displayDescription == null) ? (that.displayDescription == null) : this.displayDescription.equals(that.displayDescription))
         && ((this.point == null) ? (that.point == null) : this.point.equals(that.point))
         && ((this.imgInfo == null) ? (that.imgInfo == null) : this.imgInfo.equals(that.imgInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds the five fields in order with multiply-then-XOR, and a null contributes 0. A point
      // of 10 contributes 10, its Integer hashCode.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (displayDescription == null) ? 0 : displayDescription.hashCode();
        h *= 1000003;
        h ^= (point == null) ? 0 : point.hashCode();
        h *= 1000003;
        h ^= (imgInfo == null) ? 0 : imgInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<List> {
      final ImgInfo.Mapper imgInfoFieldMapper = new ImgInfo.Mapper();

      @Override
      public List map(ResponseReader reader) {
        // Reads each descriptor by its index, so the indices here must stay in step with the order
        // of $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String displayDescription = reader.readString($responseFields[2]);
        final Integer point = reader.readInt($responseFields[3]);
        // A nested object read through the ImgInfo mapper held by this mapper.
        final ImgInfo imgInfo = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<ImgInfo>() {
          @Override
          public ImgInfo read(ResponseReader reader) {
            return imgInfoFieldMapper.map(reader);
          }
        });
        return new List(__typename, name, displayDescription, point, imgInfo);
      }
    }
  }

  /**
   * Image metadata for a daily item. It has the same shape as ImgInfo1 but is a separate type
   * because each alias's selection has its own types.
   */
  public static class ImgInfo {
    /**
     * Index 0 is the required __typename, and indices 1 to 3 are the nullable URL, width and
     * height. The marshaller and the Mapper use the same positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageURL", "imageURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String imageURL;

    final Integer width;

    final Integer height;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ImgInfo(String __typename, String imageURL, Integer width, Integer height) {
      // width and height are boxed Integer values and may be null; only __typename is checked.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.imageURL = imageURL;
      this.width = width;
      this.height = height;
    }

    public String __typename() {
      return this.__typename;
    }

    public String imageURL() {
      return this.imageURL;
    }

    public Integer width() {
      return this.width;
    }

    public Integer height() {
      return this.height;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], imageURL);
          writer.writeInt($responseFields[2], width);
          writer.writeInt($responseFields[3], height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ImgInfo{"
          + "__typename=" + __typename + ", "
          + "imageURL=" + imageURL + ", "
          + "width=" + width + ", "
          + "height=" + height
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ImgInfo) {
        ImgInfo that = (ImgInfo) o;
        // Null-safe equality on the three optional fields, after a direct compare of the non-null
        // __typename.
        return this.__typename.equals(that.__typename)
         && ((this.imageURL == null) ? (that.imageURL == null) : this.imageURL.equals(that.imageURL))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as the other types. For example, width 100 contributes 100 and height 50
      // contributes 50 at their steps, while a null imageURL contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (imageURL == null) ? 0 : imageURL.hashCode();
        h *= 1000003;
        h ^= (width == null) ? 0 : width.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Needs no child mapper because every field is a scalar.
     */
    public static final class Mapper implements ResponseFieldMapper<ImgInfo> {
      @Override
      public ImgInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String imageURL = reader.readString($responseFields[1]);
        final Integer width = reader.readInt($responseFields[2]);
        final Integer height = reader.readInt($responseFields[3]);
        return new ImgInfo(__typename, imageURL, width, height);
      }
    }
  }

  /**
   * Result under the oneOff alias. Its items have no displayDescription, so it uses List1 rather
   * than List.
   */
  public static class OneOff {
    /**
     * Same layout as Daily: index 0 is the required __typename and index 1 is the nullable list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Elements are List1, because the oneOff selection differs from the daily one.
     */
    final java.util.List<List1> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public OneOff(String __typename, java.util.List<List1> list) {
      // Rejects a missing __typename, so equals and hashCode can use it without a null check.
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
          // Each non-null element is cast to List1 for its marshaller, and a null element becomes
          // a null entry.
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
        $toString = "OneOff{"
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
      if (o instanceof OneOff) {
        OneOff that = (OneOff) o;
        // Null-safe on list and direct on __typename, matching the constructor's rules.
        return this.__typename.equals(that.__typename)
         && ((this.list == null) ? (that.list == null) : this.list.equals(that.list));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step fold as Daily; a null list contributes 0 and an empty one contributes 1.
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

    public static final class Mapper implements ResponseFieldMapper<OneOff> {
      /**
       * Named like the field in Daily.Mapper but holds a List1.Mapper, because this alias's items
       * are List1.
       */
      final List1.Mapper listFieldMapper = new List1.Mapper();

      @Override
      public OneOff map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // One ListItemReader per array element, and each element is mapped to List1 through the
        // shared listFieldMapper.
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
        return new OneOff(__typename, list);
      }
    }
  }

  /**
   * One oneOff action item: name, point and image, without displayDescription.
   */
  public static class List1 {
    /**
     * Positions 0 to 3 are used by both the Mapper and the marshaller, so point is index 2 here
     * but index 3 in List. Only __typename is required.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("point", "point", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("imgInfo", "imgInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final Integer point;

    /**
     * Typed ImgInfo1, though both the accessor and the JSON key are imgInfo.
     */
    final ImgInfo1 imgInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List1(String __typename, String name, Integer point, ImgInfo1 imgInfo) {
      // The only required field; name, point and imgInfo may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.point = point;
      this.imgInfo = imgInfo;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public Integer point() {
      return this.point;
    }

    public ImgInfo1 imgInfo() {
      return this.imgInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeInt($responseFields[2], point);
          // A null imgInfo is written as a null field and does not call a marshaller.
          writer.writeObject($responseFields[3], imgInfo != null ? imgInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List1{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "point=" + point + ", "
          + "imgInfo=" + imgInfo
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
        // A direct compare of __typename, then null-safe compares of the three optional fields.
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.point == null) ? (that.point == null) : this.point.equals(that.point))
         && ((this.imgInfo == null) ? (that.imgInfo == null) : this.imgInfo.equals(that.imgInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Folds four fields in order. For example, a null name and point 5 contribute 0 and 5 at
      // their steps.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (point == null) ? 0 : point.hashCode();
        h *= 1000003;
        h ^= (imgInfo == null) ? 0 : imgInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<List1> {
      final ImgInfo1.Mapper imgInfoFieldMapper = new ImgInfo1.Mapper();

      @Override
      public List1 map(ResponseReader reader) {
        // Reads by index into $responseFields; the indices differ from List.Mapper's because
        // displayDescription is absent.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final Integer point = reader.readInt($responseFields[2]);
        // A nested object read through the ImgInfo1 mapper held by this mapper.
        final ImgInfo1 imgInfo = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ImgInfo1>() {
          @Override
          public ImgInfo1 read(ResponseReader reader) {
            return imgInfoFieldMapper.map(reader);
          }
        });
        return new List1(__typename, name, point, imgInfo);
      }
    }
  }

  /**
   * Image metadata for a oneOff item, with the same fields as ImgInfo under a separate type.
   */
  public static class ImgInfo1 {
    /**
     * Index 0 is the required __typename, and indices 1 to 3 are the nullable URL, width and
     * height, shared by the marshaller and the Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageURL", "imageURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String imageURL;

    final Integer width;

    final Integer height;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ImgInfo1(String __typename, String imageURL, Integer width, Integer height) {
      // Only __typename is checked; width and height are boxed and may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.imageURL = imageURL;
      this.width = width;
      this.height = height;
    }

    public String __typename() {
      return this.__typename;
    }

    public String imageURL() {
      return this.imageURL;
    }

    public Integer width() {
      return this.width;
    }

    public Integer height() {
      return this.height;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], imageURL);
          writer.writeInt($responseFields[2], width);
          writer.writeInt($responseFields[3], height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ImgInfo1{"
          + "__typename=" + __typename + ", "
          + "imageURL=" + imageURL + ", "
          + "width=" + width + ", "
          + "height=" + height
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ImgInfo1) {
        ImgInfo1 that = (ImgInfo1) o;
        // A direct compare of __typename, then null-safe compares of URL, width and height.
        return this.__typename.equals(that.__typename)
         && ((this.imageURL == null) ? (that.imageURL == null) : this.imageURL.equals(that.imageURL))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is stored before the flag so that readers who see the flag also see the value. A
      // null imageURL, width or height each contribute 0 at their step.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (imageURL == null) ? 0 : imageURL.hashCode();
        h *= 1000003;
        h ^= (width == null) ? 0 : width.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Needs no child mapper because every field is a scalar; it reads four positions and builds
     * the object.
     */
    public static final class Mapper implements ResponseFieldMapper<ImgInfo1> {
      @Override
      public ImgInfo1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String imageURL = reader.readString($responseFields[1]);
        final Integer width = reader.readInt($responseFields[2]);
        final Integer height = reader.readInt($responseFields[3]);
        return new ImgInfo1(__typename, imageURL, width, height);
      }
    }
  }
}
