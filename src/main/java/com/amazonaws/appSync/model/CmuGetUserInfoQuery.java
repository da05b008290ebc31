/*
 * Defines a GraphQL query for the Apollo runtime that fetches one member's user info, including
 * social media categories and links, for a required userId variable. A caller creates it with the
 * constructor or the Builder, and the runtime reads QUERY_DOCUMENT, the operation id and Variables
 * to compose the request body. On a response, parse hands the JSON to the library parser, which
 * runs Data.Mapper; that mapper descends through GetUserInfo.Mapper, SocialMedia.Mapper and
 * Link.Mapper to build a tree of immutable objects. Each model class has a marshaller that writes
 * the same fields back in the same order, and each caches its toString and hashCode lazily.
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

public final class CmuGetUserInfoQuery implements Query<CmuGetUserInfoQuery.Data, CmuGetUserInfoQuery.Data, CmuGetUserInfoQuery.Variables> {
  /**
   * Constant returned by operationId(); nothing in this class derives it from QUERY_DOCUMENT, so
   * editing the query text leaves it unchanged.
   */
  public static final String OPERATION_ID = "4ea8edeac289ccad6658789248845ecaac6065edf7ce5f8b6eec744507009a48";

  /**
   * Minified once at class load. The selection set must match the $responseFields arrays below
   * field for field, because the mappers read only the response names listed there.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query CmuGetUserInfo($userId: String!) {\n"
        + "  getUserInfo(memberId: $userId) {\n"
        + "    __typename\n"
        + "    id\n"
        + "    socialMedia {\n"
        + "      __typename\n"
        + "      categories\n"
        + "      links {\n"
        + "        __typename\n"
        + "        name\n"
        + "        type\n"
        + "        prefix\n"
        + "        path\n"
        + "        fansQuestion\n"
        + "        fansOptions\n"
        + "        fans\n"
        + "      }\n"
        + "    }\n"
        + "  }\n"
        + "}"
  );

  /**
   * A single shared instance returned by name(); its string matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetUserInfo";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request body composed from this
   * instance carries the same userId.
   */
  private final CmuGetUserInfoQuery.Variables variables;

  /**
   * Rejects a null userId before Variables exist, so the non-null String! variable in the document
   * always receives a value.
   */
  public CmuGetUserInfoQuery(String userId) {
    Utils.checkNotNull(userId, "userId == null");
    variables = new CmuGetUserInfoQuery.Variables(userId);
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
   * Identity mapping: the query's data type and its wrapped result type are both Data, so no
   * conversion is needed.
   */
  @Override
  public CmuGetUserInfoQuery.Data wrapData(CmuGetUserInfoQuery.Data data) {
    return data;
  }

  @Override
  public CmuGetUserInfoQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper on each call; the mappers hold only child mappers and keep no
   * per-response state.
   */
  @Override
  public ResponseFieldMapper<CmuGetUserInfoQuery.Data> responseFieldMapper() {
    return new CmuGetUserInfoQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here; the library parser drives responseFieldMapper() over the
   * JSON and wraps the mapped Data in a Response.
   */
  @Override
  public Response<CmuGetUserInfoQuery.Data> parse(final BufferedSource source, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
   */
  @Override
  public Response<CmuGetUserInfoQuery.Data> parse(final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, which then decides how the custom ID scalar in GetUserInfo is
   * converted.
   */
  @Override
  public Response<CmuGetUserInfoQuery.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<CmuGetUserInfoQuery.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Sends the full query text with persisted-query mode off (autoPersistQueries false,
   * withQueryDocument true); use the three-argument overload to change either flag.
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
   * Mutable staging object: userId may be set any number of times, and only the last value reaches
   * build().
   */
  public static final class Builder {
    private String userId;

    Builder() {
    }

    public Builder userId(String userId) {
      this.userId = userId;
      return this;
    }

    /**
     * Fails here when userId was never set, before any query object exists; the constructor
     * repeats the same check.
     */
    public CmuGetUserInfoQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      return new CmuGetUserInfoQuery(userId);
    }
  }

  /**
   * Holds the request variables in two forms that must stay in step: valueMap for lookup by name,
   * and the marshaller for writing the request JSON. Adding a variable means adding it to both the
   * constructor's map entry and marshal.
   */
  public static final class Variables extends Operation.Variables {
    private final String userId;

    /**
     * LinkedHashMap keeps the variables in insertion order; transient keeps the map out of any
     * Java serialization of this object.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String userId) {
      this.userId = userId;
      this.valueMap.put("userId", userId);
    }

    public String userId() {
      return userId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or replace entries that the marshaller
      // would then disagree with.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes under the key "userId", which is the $userId variable declared in
          // QUERY_DOCUMENT.
          writer.writeString("userId", userId);
        }
      };
    }
  }

  /**
   * Root of the response tree. getUserInfo is declared optional, so it is null whenever the server
   * returns null for it.
   */
  public static class Data implements Operation.Data {
    /**
     * The memberId argument is recorded as a reference to the userId variable, not as a literal,
     * mirroring getUserInfo(memberId: $userId) in the document; the boolean true marks the field
     * as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getUserInfo", "getUserInfo", new UnmodifiableMapBuilder<String, Object>(1)
          .put("memberId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "userId")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final GetUserInfo getUserInfo;

    /**
     * Lazily filled caches for toString and hashCode. They are volatile so other threads see a
     * finished value, and transient so they stay out of any Java serialization.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(GetUserInfo getUserInfo) {
      this.getUserInfo = getUserInfo;
    }

    public GetUserInfo getUserInfo() {
      return this.getUserInfo;
    }

    /**
     * When getUserInfo is absent, passes null to writeObject instead of calling a marshaller on a
     * null object.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], getUserInfo != null ? getUserInfo.marshaller() : null);
        }
      };
    }

    /**
     * Built once and then reused. Two threads may both build it, but they produce equal strings
     * from the same final field.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getUserInfo=" + getUserInfo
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
        return ((this.getUserInfo == null) ? (that.getUserInfo == null) : this.getUserInfo.equals(that.getUserInfo));
      }
      return false;
    }

    /**
     * Uses a multiply-by-1000003-then-xor scheme. Example: with getUserInfo null, h = 1 * 1000003
     * ^ 0 = 1000003. $hashCode is written before the flag, so any thread that sees
     * $hashCodeMemoized true also sees the stored hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getUserInfo == null) ? 0 : getUserInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the single root field; readObject hands the nested JSON object to GetUserInfo.Mapper
     * through the ObjectReader callback.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetUserInfo.Mapper getUserInfoFieldMapper = new GetUserInfo.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final GetUserInfo getUserInfo = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetUserInfo>() {
          @Override
          public GetUserInfo read(ResponseReader reader) {
            return getUserInfoFieldMapper.map(reader);
          }
        });
        return new Data(getUserInfo);
      }
    }
  }

  /**
   * One member record. __typename is required and checked in the constructor, while id and
   * socialMedia may be null.
   */
  public static class GetUserInfo {
    /**
     * The order of this array fixes the indexes that marshaller and Mapper use: 0 is __typename, 1
     * is id, 2 is socialMedia. Reordering entries without updating those indexes would read or
     * write the wrong field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("socialMedia", "socialMedia", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final SocialMedia socialMedia;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws on a null __typename, which is why equals and hashCode call __typename methods
     * without null checks.
     */
    public GetUserInfo(String __typename, String id, SocialMedia socialMedia) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      this.socialMedia = socialMedia;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public SocialMedia socialMedia() {
      return this.socialMedia;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because writeCustom takes a CustomTypeField; entry 1 is built with
          // forCustomType, so the cast holds.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeObject($responseFields[2], socialMedia != null ? socialMedia.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetUserInfo{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "socialMedia=" + socialMedia
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetUserInfo) {
        GetUserInfo that = (GetUserInfo) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.socialMedia == null) ? (that.socialMedia == null) : this.socialMedia.equals(that.socialMedia));
      }
      return false;
    }

    /**
     * Folds the fields in declaration order: multiply by 1000003, then xor the field's hash, using
     * 0 for null. Example: with id and socialMedia null and t = __typename.hashCode(), the result
     * is ((1000003 ^ t) * 1000003) * 1000003 in int arithmetic, with overflow wrapping.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (socialMedia == null) ? 0 : socialMedia.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetUserInfo> {
      final SocialMedia.Mapper socialMediaFieldMapper = new SocialMedia.Mapper();

      @Override
      public GetUserInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType converts the raw value with the adapter registered for CustomType.ID in
        // the ScalarTypeAdapters given to parse. The result is assigned to a String, so that
        // adapter must yield a String.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final SocialMedia socialMedia = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<SocialMedia>() {
          @Override
          public SocialMedia read(ResponseReader reader) {
            return socialMediaFieldMapper.map(reader);
          }
        });
        return new GetUserInfo(__typename, id, socialMedia);
      }
    }
  }

  /**
   * Social profile block: categories is a single nullable string, and links is a nullable list
   * whose marshaller also accepts null items.
   */
  public static class SocialMedia {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("categories", "categories", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("links", "links", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String categories;

    final java.util.List<Link> links;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Keeps the given list reference as is; the cached hashCode and toString assume the list is
     * not changed afterwards.
     */
    public SocialMedia(String __typename, String categories, java.util.List<Link> links) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.categories = categories;
      this.links = links;
    }

    public String __typename() {
      return this.__typename;
    }

    public String categories() {
      return this.categories;
    }

    public java.util.List<Link> links() {
      return this.links;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], categories);
          // Writes each non-null item through its own Link marshaller and writes null for null
          // items, so list positions are kept.
          writer.writeList($responseFields[2], links, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(item != null ? ((Link) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SocialMedia{"
          + "__typename=" + __typename + ", "
          + "categories=" + categories + ", "
          + "links=" + links
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SocialMedia) {
        SocialMedia that = (SocialMedia) o;
        return this.__typename.equals(that.__typename)
         && ((this.categories == null) ? (that.categories == null) : this.categories.equals(that.categories))
         && ((this.links == null) ? (that.links == null) : this.links.equals(that.links));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as in GetUserInfo, over __typename, categories and links; a null list
      // contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (categories == null) ? 0 : categories.hashCode();
        h *= 1000003;
        h ^= (links == null) ? 0 : links.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SocialMedia> {
      final Link.Mapper linksFieldMapper = new Link.Mapper();

      @Override
      public SocialMedia map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String categories = reader.readString($responseFields[1]);
        // Two-level callback: the ListReader runs once per element, and readObject hands that
        // element's object to Link.Mapper.
        final java.util.List<Link> links = reader.readList($responseFields[2], new ResponseReader.ListReader<Link>() {
          @Override
          public Link read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Link>() {
              @Override
              public Link read(ResponseReader reader) {
                return linksFieldMapper.map(reader);
              }
            });
          }
        });
        return new SocialMedia(__typename, categories, links);
      }
    }
  }

  /**
   * One social link. Only __typename is required, and fansOptions is the only list-valued field, a
   * list of plain strings.
   */
  public static class Link {
    /**
     * Indexes 0 to 7 are used directly by marshaller and Mapper, and both walk them in this order.
     * Index 6 is the list field; the others are strings.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("prefix", "prefix", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("path", "path", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fansQuestion", "fansQuestion", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("fansOptions", "fansOptions", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fans", "fans", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String name;

    final String type;

    final String prefix;

    final String path;

    final String fansQuestion;

    final java.util.List<String> fansOptions;

    final String fans;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Link(String __typename, String name, String type, String prefix, String path, String fansQuestion, java.util.List<String> fansOptions, String fans) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.name = name;
      this.type = type;
      this.prefix = prefix;
      this.path = path;
      this.fansQuestion = fansQuestion;
      this.fansOptions = fansOptions;
      this.fans = fans;
    }

    public String __typename() {
      return this.__typename;
    }

    public String name() {
      return this.name;
    }

    public String type() {
      return this.type;
    }

    public String prefix() {
      return this.prefix;
    }

    public String path() {
      return this.path;
    }

    public String fansQuestion() {
      return this.fansQuestion;
    }

    public java.util.List<String> fansOptions() {
      return this.fansOptions;
    }

    public String fans() {
      return this.fans;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], name);
          writer.writeString($responseFields[2], type);
          writer.writeString($responseFields[3], prefix);
          writer.writeString($responseFields[4], path);
          writer.writeString($responseFields[5], fansQuestion);
          writer.writeList($responseFields[6], fansOptions, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Each item is cast to String because fansOptions is declared as a list of
                // strings; a non-String element would throw ClassCastException here.
                listItemWriter.writeString((String) item);
              }
            }
          });
          writer.writeString($responseFields[7], fans);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Link{"
          + "__typename=" + __typename + ", "
          + "name=" + name + ", "
          + "type=" + type + ", "
          + "prefix=" + prefix + ", "
          + "path=" + path + ", "
          + "fansQuestion=" + fansQuestion + ", "
          + "fansOptions=" + fansOptions + ", "
          + "fans=" + fans
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Link) {
        Link that = (Link) o;
        return this.__typename.equals(that.__typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
         && ((this.prefix == null) ? (that.prefix == null) : this.prefix.equals(that.prefix))
         && ((this.path == null) ? (that.path == null) : this.path.equals(that.path))
         && ((this.fansQuestion == null) ? (that.fansQuestion == null) : this.fansQuestion.equals(that.fansQuestion))
         && ((this.fansOptions == null) ? (that.fansOptions == null) : this.fansOptions.equals(that.fansOptions))
         && ((this.fans == null) ? (that.fans == null) : this.fans.equals(that.fans));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same 1000003 fold as the other classes, over all eight fields in declaration order, with 0
      // for each null field.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        h *= 1000003;
        h ^= (prefix == null) ? 0 : prefix.hashCode();
        h *= 1000003;
        h ^= (path == null) ? 0 : path.hashCode();
        h *= 1000003;
        h ^= (fansQuestion == null) ? 0 : fansQuestion.hashCode();
        h *= 1000003;
        h ^= (fansOptions == null) ? 0 : fansOptions.hashCode();
        h *= 1000003;
        h ^= (fans == null) ? 0 : fans.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Has no child mapper, unlike the other mappers, because every Link field is a scalar or a
     * list of scalars.
     */
    public static final class Mapper implements ResponseFieldMapper<Link> {
      @Override
      public Link map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        final String type = reader.readString($responseFields[2]);
        final String prefix = reader.readString($responseFields[3]);
        final String path = reader.readString($responseFields[4]);
        final String fansQuestion = reader.readString($responseFields[5]);
        // Reads each fansOptions element as a plain string through the list item reader.
        final java.util.List<String> fansOptions = reader.readList($responseFields[6], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final String fans = reader.readString($responseFields[7]);
        return new Link(__typename, name, type, prefix, path, fansQuestion, fansOptions, fans);
      }
    }
  }
}
