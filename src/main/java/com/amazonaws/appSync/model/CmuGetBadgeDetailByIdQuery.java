/*
 * Describes one GraphQL query, getBadgeDetailById, which fetches a badge by a required badgeId
 * string and returns its id, name, description, tagId and a nested image record. The query object
 * carries the minified document, a fixed id and a Variables holder. composeRequestBody gives these
 * to the Apollo composer, and each parse overload leads to SimpleOperationResponseParser, which
 * runs Data.Mapper. Parsing descends three levels, from Data.Mapper to GetBadgeDetailById.Mapper
 * to BadgeImgInfo.Mapper, and each level reads its fields by position in its own $responseFields
 * array. The resulting value classes are immutable and cache their text and hash after first use.
 */
package com.amazonaws.appSync.model;

import com.amazonaws.appSync.model.type.CustomType;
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

public final class CmuGetBadgeDetailByIdQuery implements Query<CmuGetBadgeDetailByIdQuery.Data, CmuGetBadgeDetailByIdQuery.Data, CmuGetBadgeDetailByIdQuery.Variables> {
  /**
   * Literal identifier handed back by operationId(); nothing here recomputes it, so it does not
   * follow edits to QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "82a70e7c1526c379da0226014e1b54c51bc9ccc917df2e79b7beb130b4ed8bac";

  /**
   * The selection set here and the three $responseFields arrays must list the same fields in the
   * same nesting, because the mappers read only what those arrays list.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuGetBadgeDetailById($badgeId: String!) {\n"
        + "  getBadgeDetailById(badgeId: $badgeId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    name\n"
        + "    description\n"
        + "    tagId\n"
        + "    badgeImgInfo {\n"
        + "      __typename\n"
        + "      imageURL\n"
        + "      width\n"
        + "      height\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetBadgeDetailById";
    }
  };

  private final CmuGetBadgeDetailByIdQuery.Variables variables;

  /**
   * A null badgeId fails here, before any Variables object exists.
   */
  public CmuGetBadgeDetailByIdQuery(String badgeId) {
    Utils.checkNotNull(badgeId, "badgeId == null");
    variables = new CmuGetBadgeDetailByIdQuery.Variables(badgeId);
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
   * Returns its argument unchanged, because the Query type parameters use Data for both the raw
   * and the wrapped result.
   */
  @Override
  public CmuGetBadgeDetailByIdQuery.Data wrapData(CmuGetBadgeDetailByIdQuery.Data data) {
    return data;
  }

  @Override
  public CmuGetBadgeDetailByIdQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call yields a fresh Data.Mapper, which builds its own nested mappers.
   */
  @Override
  public ResponseFieldMapper<CmuGetBadgeDetailByIdQuery.Data> responseFieldMapper() {
    return new CmuGetBadgeDetailByIdQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All the other parse overloads end in this one, which gives the stream and adapters to the
   * Apollo parser together with this query.
   */
  @Override
  public Response<CmuGetBadgeDetailByIdQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an okio Buffer so that the stream-based parse can be reused.
   */
  @Override
  public Response<CmuGetBadgeDetailByIdQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Falls back to ScalarTypeAdapters.DEFAULT. The id field is a custom scalar, so a caller that
   * registers its own adapter for CustomType.ID needs the overload that takes adapters.
   */
  @Override
  public Response<CmuGetBadgeDetailByIdQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuGetBadgeDetailByIdQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Sends the full document text, without automatic persisted queries, unless the three-argument
   * overload is used.
   */
  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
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
   * badgeId starts null and the setter accepts null; only build() checks it.
   */
  public static final class Builder {
    private String badgeId;

    Builder() {
    }

    public Builder badgeId(String badgeId) {
      this.badgeId = badgeId;
      return this;
    }

    public CmuGetBadgeDetailByIdQuery build() {
      Utils.checkNotNull(badgeId, "badgeId == null");
      return new CmuGetBadgeDetailByIdQuery(badgeId);
    }
  }

  /**
   * badgeId is kept both as a field, which marshaller() uses, and in a one-entry map, which
   * valueMap() uses; both are set only in the constructor.
   */
  public static final class Variables extends Operation.Variables {
    private final String badgeId;

    /**
     * Transient and insertion-ordered; valueMap() exposes it only through an unmodifiable view.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String badgeId) {
      this.badgeId = badgeId;
      this.valueMap.put("badgeId", badgeId);
    }

    public String badgeId() {
      return badgeId;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes badgeId as a plain string under the name the document declares as $badgeId.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("badgeId", badgeId);
        }
      };
    }
  }

  /**
   * Reply root holding the getBadgeDetailById object, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds the field's badgeId argument to the $badgeId variable, and optional
     * true lets the result be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getBadgeDetailById", "getBadgeDetailById", new UnmodifiableMapBuilder<String, Object>(1)
          .put("badgeId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "badgeId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetBadgeDetailById getBadgeDetailById;

    /**
     * Lazily filled caches for toString and hashCode. They are transient, so serialization skips
     * them, and volatile, so a value one thread writes is seen by others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetBadgeDetailById getBadgeDetailById) {
      this.getBadgeDetailById = getBadgeDetailById;
    }

    public GetBadgeDetailById getBadgeDetailById() {
      return this.getBadgeDetailById;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null for a missing object instead of dereferencing it.
          writer.writeObject($responseFields[0], getBadgeDetailById != null ? getBadgeDetailById.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call; it embeds the child's toString, which is cached in the same way.
      if ($toString == null) {
        $toString = "Data{"
          + "getBadgeDetailById=" + getBadgeDetailById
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
        return ((this.getBadgeDetailById == null) ? (that.getBadgeDetailById == null) : this.getBadgeDetailById.equals(that.getBadgeDetailById));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h = 1 * 1000003, then XORed with the child's hash, or with 0 when the child is absent, so
      // a Data with no badge always hashes to 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getBadgeDetailById == null) ? 0 : getBadgeDetailById.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetBadgeDetailById.Mapper getBadgeDetailByIdFieldMapper = new GetBadgeDetailById.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback receives a reader for the nested object and defers to the mapper held in
        // getBadgeDetailByIdFieldMapper.
        final GetBadgeDetailById getBadgeDetailById = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetBadgeDetailById>() {
          @Override
          public GetBadgeDetailById read(ResponseReader reader) {
            return getBadgeDetailByIdFieldMapper.map(reader);
          }
        });
        return new Data(getBadgeDetailById);
      }
    }
  }

  /**
   * One badge record; __typename is its only required field.
   */
  public static class GetBadgeDetailById {
    /**
     * Positions 0 to 5 are fixed, because marshaller() and Mapper both index this array, so
     * inserting a field means updating both. id uses the custom type CustomType.ID, and
     * badgeImgInfo takes no arguments (null map).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tagId", "tagId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeImgInfo", "badgeImgInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final String name;

    final String description;

    final String tagId;

    final BadgeImgInfo badgeImgInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; every other argument may be null because its field is
     * marked optional.
     */
    public GetBadgeDetailById(String __typename, String id, String name, String description, String tagId, BadgeImgInfo badgeImgInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.description = description;
      this.tagId = tagId;
      this.badgeImgInfo = badgeImgInfo;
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

    public String description() {
      return this.description;
    }

    public String tagId() {
      return this.tagId;
    }

    public BadgeImgInfo badgeImgInfo() {
      return this.badgeImgInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because forCustomType builds a ResponseField.CustomTypeField;
          // writeCustom needs that type to look up the scalar adapter for CustomType.ID.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeString($responseFields[2], name);
          writer.writeString($responseFields[3], description);
          writer.writeString($responseFields[4], tagId);
          // A null badgeImgInfo is written as null rather than calling its marshaller.
          writer.writeObject($responseFields[5], badgeImgInfo != null ? badgeImgInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetBadgeDetailById{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "description=" + description + ", "
          + "tagId=" + tagId + ", "
          + "badgeImgInfo=" + badgeImgInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetBadgeDetailById) {
        GetBadgeDetailById that = (GetBadgeDetailById) o;
        // Every optional field gets a null-safe check, and the nested badgeImgInfo is compared
        // through its own equals, so equality covers the whole tree.
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.tagId == null) ? (that.tagId == null) : this.tagId.equals(that.tagId))
         && ((this.badgeImgInfo == null) ? (that.badgeImgInfo == null) : this.badgeImgInfo.equals(that.badgeImgInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Six multiply-and-XOR rounds, one per field in $responseFields order. A null field
      // contributes 0 but still costs one multiply, so a field's position affects the result. With
      // every optional field null and t as the __typename hash, h = (1000003 ^ t) multiplied by
      // 1000003 five more times, wrapping in int.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (tagId == null) ? 0 : tagId.hashCode();
        h *= 1000003;
        h ^= (badgeImgInfo == null) ? 0 : badgeImgInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetBadgeDetailById> {
      final BadgeImgInfo.Mapper badgeImgInfoFieldMapper = new BadgeImgInfo.Mapper();

      @Override
      public GetBadgeDetailById map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType converts the raw value through the adapter for CustomType.ID, and the
        // String result type matches the id field.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String name = reader.readString($responseFields[2]);
        final String description = reader.readString($responseFields[3]);
        final String tagId = reader.readString($responseFields[4]);
        // badgeImgInfo is read last, through a callback that delegates to the BadgeImgInfo.Mapper
        // kept in badgeImgInfoFieldMapper.
        final BadgeImgInfo badgeImgInfo = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<BadgeImgInfo>() {
          @Override
          public BadgeImgInfo read(ResponseReader reader) {
            return badgeImgInfoFieldMapper.map(reader);
          }
        });
        return new GetBadgeDetailById(__typename, id, name, description, tagId, badgeImgInfo);
      }
    }
  }

  /**
   * Image details nested in a badge: a URL string and two optional integer sizes.
   */
  public static class BadgeImgInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageURL", "imageURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String imageURL;

    /**
     * Boxed Integer, so an absent width or height stays null rather than becoming 0.
     */
    final Integer width;

    final Integer height;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BadgeImgInfo(String __typename, String imageURL, Integer width, Integer height) {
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
          // writeInt takes the boxed value, so a null dimension is written as null.
          writer.writeInt($responseFields[2], width);
          writer.writeInt($responseFields[3], height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BadgeImgInfo{"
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
      if (o instanceof BadgeImgInfo) {
        BadgeImgInfo that = (BadgeImgInfo) o;
        // Integer values are compared with equals rather than ==, so equal sizes outside the
        // Integer cache range of -128 to 127 still match.
        return this.__typename.equals(that.__typename)
         && ((this.imageURL == null) ? (that.imageURL == null) : this.imageURL.equals(that.imageURL))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds over __typename, imageURL, width and height. Integer.hashCode is the int value
      // itself, so a width of 64 XORs exactly 64 into its round.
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

    public static final class Mapper implements ResponseFieldMapper<BadgeImgInfo> {
      @Override
      public BadgeImgInfo map(ResponseReader reader) {
        // Reads follow array indexes 0 to 3. readInt yields a boxed Integer, so a null size passes
        // straight into the constructor.
        final String __typename = reader.readString($responseFields[0]);
        final String imageURL = reader.readString($responseFields[1]);
        final Integer width = reader.readInt($responseFields[2]);
        final Integer height = reader.readInt($responseFields[3]);
        return new BadgeImgInfo(__typename, imageURL, width, height);
      }
    }
  }
}
