/*
 * Defines a GraphQL query that fetches a user's theme badges with a sort argument, along with the
 * immutable response model the reply is parsed into. A caller builds the query through the
 * constructor or the Builder, which wrap userId and sort in Variables;
 * OperationRequestBodyComposer turns those and QUERY_DOCUMENT into a request body. On reply, parse
 * hands the bytes to SimpleOperationResponseParser, which calls responseFieldMapper(); Data.Mapper
 * then descends through GetAllThemeBadges, Payload, Item, Badge and the two image-info mappers,
 * each reading fields by index from its own $responseFields array. Each model class also has a
 * marshaller that writes the same fields back in the same index order, plus value-based equals,
 * hashCode and toString that cache their results.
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
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suppressing unchecked and cast warnings covers the raw List casts inside the list writers of
 * Payload and Item, and the cast of the custom id value to String in Badge.Mapper.
 */
@SuppressWarnings({"all", "unchecked", "cast"})
public final class CmuGetAllThemeBadgesQuery implements Query<CmuGetAllThemeBadgesQuery.Data, CmuGetAllThemeBadgesQuery.Data, CmuGetAllThemeBadgesQuery.Variables> {
  // Constant identifier for this operation, handed out unchanged by operationId() and shared by
  // every instance of the query.
  public static final String OPERATION_ID = "1de2a9b38e2b70a751d87fcea9dd95f291807a4e97de79629c76aea64a86a53f";

  // The document is minified once, when the class loads. Every field selected here must match an
  // entry in one of the $responseFields arrays below, because the mappers read only the names
  // listed there. A selection added here without a matching array entry is never read. A name
  // listed in an array but not selected here comes back absent. The __typename selections supply
  // the values that each model constructor requires to be non-null.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    ""
      + "query CmuGetAllThemeBadges($userId: String!, $sort: String!) {\n"
      + "  getAllThemeBadges(userId: $userId, sort: $sort) {\n"
      + "    __typename\n"
      + "    status\n"
      + "    msg\n"
      + "    payload {\n"
      + "      __typename\n"
      + "      totalAwardedCount\n"
      + "      items {\n"
      + "        __typename\n"
      + "        tagName\n"
      + "        tagId\n"
      + "        lastAwardedDate\n"
      + "        badges {\n"
      + "          __typename\n"
      + "          active\n"
      + "          awarded\n"
      + "          awardedDate\n"
      + "          tagId\n"
      + "          postCount\n"
      + "          name\n"
      + "          id\n"
      + "          description\n"
      + "          badgeImgInfo {\n"
      + "            __typename\n"
      + "            height\n"
      + "            imageURL\n"
      + "            width\n"
      + "          }\n"
      + "          badgeGreyImgInfo {\n"
      + "            __typename\n"
      + "            width\n"
      + "            height\n"
      + "            imageURL\n"
      + "          }\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}"
  );

  // One shared anonymous instance, returned by name(). Its string matches the operation name
  // written in QUERY_DOCUMENT.
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CmuGetAllThemeBadges";
    }
  };

  // Set once in the constructor and never replaced, so each query instance carries one fixed pair
  // of arguments.
  private final CmuGetAllThemeBadgesQuery.Variables variables;

  // Both arguments are non-null String! variables in the document, so a null is rejected here with
  // the given message before Variables is built. A null sort, for example, throws with "sort ==
  // null".
  public CmuGetAllThemeBadgesQuery(@NotNull String userId, @NotNull String sort) {
    Utils.checkNotNull(userId, "userId == null");
    Utils.checkNotNull(sort, "sort == null");
    variables = new CmuGetAllThemeBadgesQuery.Variables(userId, sort);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CmuGetAllThemeBadgesQuery.Variables variables() {
    return variables;
  }

  // Returns a new Data.Mapper on each call. That mapper builds its own chain of nested mappers, so
  // separate parses share no mapper instances.
  @Override
  public ResponseFieldMapper<CmuGetAllThemeBadgesQuery.Data> responseFieldMapper() {
    return new CmuGetAllThemeBadgesQuery.Data.Mapper();
  }

  // Alternative to the constructor; the returned Builder puts off its null checks until build().
  public static CmuGetAllThemeBadgesQuery.Builder builder() {
    return new CmuGetAllThemeBadgesQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // Every parse overload ends here. SimpleOperationResponseParser reads the response envelope and
  // builds Data through responseFieldMapper(). The scalarTypeAdapters argument decides how custom
  // scalars, such as the Badge id, are turned into Java values.
  @Override
  public Response<CmuGetAllThemeBadgesQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  // Copies the bytes into an okio Buffer, which is a BufferedSource, so parsing reuses the
  // source-based path above.
  @Override
  public Response<CmuGetAllThemeBadgesQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  // Uses ScalarTypeAdapters.DEFAULT, so any adapter a caller registered elsewhere for the id
  // scalar is not applied; use the two-argument form to supply one.
  @Override
  public Response<CmuGetAllThemeBadgesQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  // Same default adapters as the source overload; it routes through the ByteString path and then
  // the BufferedSource path.
  @Override
  public Response<CmuGetAllThemeBadgesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  // Defaults to autoPersistQueries false and withQueryDocument true, so the full document text
  // goes into the request body along with the variables.
  @Override
  public ByteString composeRequestBody() {
    return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT);
  }

  // The three-argument form is where all composeRequestBody overloads meet; the composer reads the
  // document, variables and identifier from this query through its interface methods.
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  // Keeps the same flags as the no-argument form but lets the caller supply scalar adapters for
  // writing the variables.
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return composeRequestBody(false, true, scalarTypeAdapters);
  }

  // Data serves as both the parsed type and the wrapped type in this class's Query type
  // parameters, so the data is returned as is.
  @Override
  public CmuGetAllThemeBadgesQuery.Data wrapData(CmuGetAllThemeBadgesQuery.Data data) {
    return data;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  // A mutable builder. The setters accept any value, including null, because the @NotNull
  // annotations are not checked there. Both fields start as null, so calling build() before both
  // setters have been called throws.
  public static final class Builder {
    private @NotNull String userId;

    private @NotNull String sort;

    /**
     * Package-private, so code outside this package gets a Builder only through builder().
     */
    Builder() {
    }

    public Builder userId(@NotNull String userId) {
      this.userId = userId;
      return this;
    }

    public Builder sort(@NotNull String sort) {
      this.sort = sort;
      return this;
    }

    /**
     * Checks both fields in the same way the constructor does, so a missing argument fails here
     * with its own message instead of later.
     */
    public CmuGetAllThemeBadgesQuery build() {
      Utils.checkNotNull(userId, "userId == null");
      Utils.checkNotNull(sort, "sort == null");
      return new CmuGetAllThemeBadgesQuery(userId, sort);
    }
  }

  // Immutable holder for the two operation arguments. Each value is kept both in a field and in
  // valueMap, so the accessors, valueMap() and the marshaller all report the same pair.
  public static final class Variables extends Operation.Variables {
    private final @NotNull String userId;

    private final @NotNull String sort;

    /**
     * LinkedHashMap keeps the insertion order, userId then sort. Transient leaves the map out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private and unchecked. Its only caller in this class is the query constructor, which
     * has already rejected nulls.
     */
    Variables(@NotNull String userId, @NotNull String sort) {
      this.userId = userId;
      this.sort = sort;
      this.valueMap.put("userId", userId);
      this.valueMap.put("sort", sort);
    }

    public @NotNull String userId() {
      return userId;
    }

    public @NotNull String sort() {
      return sort;
    }

    /**
     * Returns a read-only view, so callers cannot add, remove or change variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes both variables to the request in the same order as valueMap. writeString matches the
     * String! type that the document declares for each one.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("userId", userId);
          writer.writeString("sort", sort);
        }
      };
    }
  }

  // Root of the parsed response. It holds the one top-level field that the document selects.
  public static class Data implements Operation.Data {
    /**
     * The argument map tells the reader that the field's userId and sort arguments come from the
     * operation variables of those names. The true flag marks the field as optional, so a null
     * object is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getAllThemeBadges", "getAllThemeBadges", new UnmodifiableMapBuilder<String, Object>(2)
        .put("userId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "userId")
        .build())
        .put("sort", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "sort")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the top-level field.
     */
    final @Nullable GetAllThemeBadges getAllThemeBadges;

    /**
     * Caches the built string. Volatile makes a string built by one thread visible to others.
     * Because every field is final, a race can at worst build the same string twice.
     */
    private volatile String $toString;

    /**
     * Holds the computed hash; it is only meaningful once $hashCodeMemoized is true.
     */
    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash. hashCode writes $hashCode before
     * setting this volatile flag, so a thread that sees true also sees the stored value.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable GetAllThemeBadges getAllThemeBadges) {
      this.getAllThemeBadges = getAllThemeBadges;
    }

    public @Nullable GetAllThemeBadges getAllThemeBadges() {
      return this.getAllThemeBadges;
    }

    /**
     * Each call returns a new marshaller that reads this object's final fields, so it always
     * writes the values set at construction.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null field writes a null object; otherwise the nested object writes itself through
          // its own marshaller.
          writer.writeObject($responseFields[0], getAllThemeBadges != null ? getAllThemeBadges.marshaller() : null);
        }
      };
    }

    /**
     * Built on first use. Nested toString calls run only at that point, and later calls return the
     * cached string.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getAllThemeBadges=" + getAllThemeBadges
          + "}";
      }
      return $toString;
    }

    /**
     * Equality is decided by the single nested field, compared null-safely. It uses instanceof and
     * the class is not final, so a subclass instance with the same field also compares equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuGetAllThemeBadgesQuery.Data) {
        CmuGetAllThemeBadgesQuery.Data that = (CmuGetAllThemeBadgesQuery.Data) o;
        return ((this.getAllThemeBadges == null) ? (that.getAllThemeBadges == null) : this.getAllThemeBadges.equals(that.getAllThemeBadges));
      }
      return false;
    }

    /**
     * Computes h = (1 * 1000003) ^ fieldHash once and then reuses it. With a null field the hash
     * is 1000003, since null contributes 0.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getAllThemeBadges == null) ? 0 : getAllThemeBadges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one GetAllThemeBadges mapper and reuses it for every map call made on this Data
     * mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<CmuGetAllThemeBadgesQuery.Data> {
      final CmuGetAllThemeBadgesQuery.GetAllThemeBadges.Mapper getAllThemeBadgesFieldMapper = new CmuGetAllThemeBadgesQuery.GetAllThemeBadges.Mapper();

      @Override
      public CmuGetAllThemeBadgesQuery.Data map(ResponseReader reader) {
        // The ObjectReader callback receives a reader for the nested object and delegates to the
        // shared child mapper, so nesting is handled one level per mapper.
        final CmuGetAllThemeBadgesQuery.GetAllThemeBadges getAllThemeBadges = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<CmuGetAllThemeBadgesQuery.GetAllThemeBadges>() {
          @Override
          public CmuGetAllThemeBadgesQuery.GetAllThemeBadges read(ResponseReader reader) {
            return getAllThemeBadgesFieldMapper.map(reader);
          }
        });
        return new CmuGetAllThemeBadgesQuery.Data(getAllThemeBadges);
      }
    }
  }

  // The top-level result object, holding two status strings and an optional payload.
  public static class GetAllThemeBadges {
    /**
     * The mapper and the marshaller address these entries by index (0 to 3). Reordering the array
     * means changing the indices in both. __typename is the only entry with the optional flag set
     * to false.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("msg", "msg", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("payload", "payload", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String status;

    final @Nullable String msg;

    final @Nullable Payload payload;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename. The other three values may be null and are stored as given.
     */
    public GetAllThemeBadges(@NotNull String __typename, @Nullable String status, @Nullable String msg,
        @Nullable Payload payload) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = status;
      this.msg = msg;
      this.payload = payload;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String status() {
      return this.status;
    }

    public @Nullable String msg() {
      return this.msg;
    }

    public @Nullable Payload payload() {
      return this.payload;
    }

    /**
     * Writes the fields in array order, with each index matching the entry used by the mapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          writer.writeString($responseFields[2], msg);
          // A null payload writes null; otherwise the payload writes its own nested fields.
          writer.writeObject($responseFields[3], payload != null ? payload.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetAllThemeBadges{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "msg=" + msg + ", "
          + "payload=" + payload
          + "}";
      }
      return $toString;
    }

    /**
     * __typename is compared directly because the constructor never lets it be null. The other
     * fields use null-safe comparisons, so two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuGetAllThemeBadgesQuery.GetAllThemeBadges) {
        CmuGetAllThemeBadgesQuery.GetAllThemeBadges that = (CmuGetAllThemeBadgesQuery.GetAllThemeBadges) o;
        return this.__typename.equals(that.__typename)
         && ((this.status == null) ? (that.status == null) : this.status.equals(that.status))
         && ((this.msg == null) ? (that.msg == null) : this.msg.equals(that.msg))
         && ((this.payload == null) ? (that.payload == null) : this.payload.equals(that.payload));
      }
      return false;
    }

    /**
     * Runs four rounds of h = (h * 1000003) ^ fieldHash, in field order, with int overflow
     * wrapping. A null field still multiplies h but contributes 0, so a null and an empty string,
     * whose hash is also 0, give the same hash.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (msg == null) ? 0 : msg.hashCode();
        h *= 1000003;
        h ^= (payload == null) ? 0 : payload.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One Payload mapper is created per instance of this mapper and reused for each payload read.
     */
    public static final class Mapper implements ResponseFieldMapper<CmuGetAllThemeBadgesQuery.GetAllThemeBadges> {
      final CmuGetAllThemeBadgesQuery.Payload.Mapper payloadFieldMapper = new CmuGetAllThemeBadgesQuery.Payload.Mapper();

      @Override
      public CmuGetAllThemeBadgesQuery.GetAllThemeBadges map(ResponseReader reader) {
        // Fields are read in array order before the constructor runs. A missing __typename is
        // rejected no later than the constructor's null check.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String msg = reader.readString($responseFields[2]);
        final CmuGetAllThemeBadgesQuery.Payload payload = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<CmuGetAllThemeBadgesQuery.Payload>() {
          @Override
          public CmuGetAllThemeBadgesQuery.Payload read(ResponseReader reader) {
            return payloadFieldMapper.map(reader);
          }
        });
        return new CmuGetAllThemeBadgesQuery.GetAllThemeBadges(__typename, status, msg, payload);
      }
    }
  }

  // Holds the awarded total and the list of Items.
  public static class Payload {
    /**
     * Entry 2 is a list field, so the mapper reads it with readList and the marshaller writes it
     * with writeList rather than as a single object.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("totalAwardedCount", "totalAwardedCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer totalAwardedCount;

    /**
     * Stored as the list reference that was passed in. equals and hashCode rely on List equality,
     * so the order of elements matters.
     */
    final @Nullable List<Item> items;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; a null or empty items list is stored as is.
     */
    public Payload(@NotNull String __typename, @Nullable Integer totalAwardedCount,
        @Nullable List<Item> items) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.totalAwardedCount = totalAwardedCount;
      this.items = items;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer totalAwardedCount() {
      return this.totalAwardedCount;
    }

    public @Nullable List<Item> items() {
      return this.items;
    }

    /**
     * Writes __typename, then the total, then the list, matching indices 0, 1 and 2 of
     * $responseFields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], totalAwardedCount);
          // The ListWriter callback receives the items list and writes each element as a nested
          // object through that Item's marshaller, so element order is kept.
          writer.writeList($responseFields[2], items, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The callback's parameter is a raw List, and this cast gives back its element type.
              // The list handed in is this Payload's items.
              for (Item $item : (List<Item>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Embeds the list's own string form, which calls each Item's cached toString.
      if ($toString == null) {
        $toString = "Payload{"
          + "__typename=" + __typename + ", "
          + "totalAwardedCount=" + totalAwardedCount + ", "
          + "items=" + items
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuGetAllThemeBadgesQuery.Payload) {
        CmuGetAllThemeBadgesQuery.Payload that = (CmuGetAllThemeBadgesQuery.Payload) o;
        // List.equals compares elements pairwise in order, so the same Items in a different order
        // are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.totalAwardedCount == null) ? (that.totalAwardedCount == null) : this.totalAwardedCount.equals(that.totalAwardedCount))
         && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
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
        // Integer.hashCode is the value itself. A totalAwardedCount of 5, for example, contributes
        // 5 in this round.
        h ^= (totalAwardedCount == null) ? 0 : totalAwardedCount.hashCode();
        h *= 1000003;
        // List.hashCode folds the elements in order. Each element's hash is an Item hash that the
        // Item computes once and then caches.
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A single Item mapper serves every element of the items list.
     */
    public static final class Mapper implements ResponseFieldMapper<CmuGetAllThemeBadgesQuery.Payload> {
      final CmuGetAllThemeBadgesQuery.Item.Mapper itemFieldMapper = new CmuGetAllThemeBadgesQuery.Item.Mapper();

      @Override
      public CmuGetAllThemeBadgesQuery.Payload map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer totalAwardedCount = reader.readInt($responseFields[1]);
        // readList calls the ListReader once per element. Each call reads the element as an object
        // and hands it to the shared Item mapper.
        final List<Item> items = reader.readList($responseFields[2], new ResponseReader.ListReader<Item>() {
          @Override
          public Item read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
              @Override
              public Item read(ResponseReader reader) {
                return itemFieldMapper.map(reader);
              }
            });
          }
        });
        return new CmuGetAllThemeBadgesQuery.Payload(__typename, totalAwardedCount, items);
      }
    }
  }

  // One tag group, with the tag's name and id, its last award date and its badges.
  public static class Item {
    /**
     * Five entries, addressed by index 0 to 4 in the mapper and the marshaller. Index 4 is the
     * badges list.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tagName", "tagName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tagId", "tagId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lastAwardedDate", "lastAwardedDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String tagName;

    final @Nullable String tagId;

    final @Nullable String lastAwardedDate;

    /**
     * Stored as the reference passed in. Element order takes part in equals and hashCode.
     */
    final @Nullable List<Badge> badges;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename. Every other value, including the badges list, may be null.
     */
    public Item(@NotNull String __typename, @Nullable String tagName, @Nullable String tagId,
        @Nullable String lastAwardedDate, @Nullable List<Badge> badges) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.tagName = tagName;
      this.tagId = tagId;
      this.lastAwardedDate = lastAwardedDate;
      this.badges = badges;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String tagName() {
      return this.tagName;
    }

    public @Nullable String tagId() {
      return this.tagId;
    }

    public @Nullable String lastAwardedDate() {
      return this.lastAwardedDate;
    }

    public @Nullable List<Badge> badges() {
      return this.badges;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], tagName);
          writer.writeString($responseFields[2], tagId);
          writer.writeString($responseFields[3], lastAwardedDate);
          // Writes each Badge as a nested object through that Badge's marshaller, in list order.
          writer.writeList($responseFields[4], badges, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // Casts the raw list back to Badge elements. It holds because the list handed to
              // writeList is this Item's badges.
              for (Badge $item : (List<Badge>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Embeds the string form of the badges list, which calls each Badge's cached toString.
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "tagName=" + tagName + ", "
          + "tagId=" + tagId + ", "
          + "lastAwardedDate=" + lastAwardedDate + ", "
          + "badges=" + badges
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuGetAllThemeBadgesQuery.Item) {
        CmuGetAllThemeBadgesQuery.Item that = (CmuGetAllThemeBadgesQuery.Item) o;
        // All five fields must match. badges is compared with List.equals, element by element in
        // order.
        return this.__typename.equals(that.__typename)
         && ((this.tagName == null) ? (that.tagName == null) : this.tagName.equals(that.tagName))
         && ((this.tagId == null) ? (that.tagId == null) : this.tagId.equals(that.tagId))
         && ((this.lastAwardedDate == null) ? (that.lastAwardedDate == null) : this.lastAwardedDate.equals(that.lastAwardedDate))
         && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Five rounds of h = (h * 1000003) ^ fieldHash, in the same order as the fields in equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (tagName == null) ? 0 : tagName.hashCode();
        h *= 1000003;
        h ^= (tagId == null) ? 0 : tagId.hashCode();
        h *= 1000003;
        h ^= (lastAwardedDate == null) ? 0 : lastAwardedDate.hashCode();
        h *= 1000003;
        h ^= (badges == null) ? 0 : badges.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one Badge mapper, reused for every badge in every item this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<CmuGetAllThemeBadgesQuery.Item> {
      final CmuGetAllThemeBadgesQuery.Badge.Mapper badgeFieldMapper = new CmuGetAllThemeBadgesQuery.Badge.Mapper();

      @Override
      public CmuGetAllThemeBadgesQuery.Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String tagName = reader.readString($responseFields[1]);
        final String tagId = reader.readString($responseFields[2]);
        final String lastAwardedDate = reader.readString($responseFields[3]);
        // Each element of badges is read as a nested object and built by the shared Badge mapper.
        final List<Badge> badges = reader.readList($responseFields[4], new ResponseReader.ListReader<Badge>() {
          @Override
          public Badge read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Badge>() {
              @Override
              public Badge read(ResponseReader reader) {
                return badgeFieldMapper.map(reader);
              }
            });
          }
        });
        return new CmuGetAllThemeBadgesQuery.Item(__typename, tagName, tagId, lastAwardedDate, badges);
      }
    }
  }

  // One badge, with its flags, counts, text and two optional image descriptions.
  public static class Badge {
    /**
     * The mapper and the marshaller use indices 0 to 10. Entry 7 is built with forCustomType and
     * CustomType.ID, and both of them cast it to CustomTypeField, so it must stay a custom-type
     * field at that index.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("active", "active", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("awarded", "awarded", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("awardedDate", "awardedDate", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tagId", "tagId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("postCount", "postCount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeImgInfo", "badgeImgInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeGreyImgInfo", "badgeGreyImgInfo", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Boolean active;

    final @Nullable Boolean awarded;

    final @Nullable String awardedDate;

    final @Nullable String tagId;

    final @Nullable Integer postCount;

    final @Nullable String name;

    /**
     * Declared as String even though the field is a custom scalar. The mapper casts whatever the
     * adapter for CustomType.ID returns to String.
     */
    final @Nullable String id;

    final @Nullable String description;

    final @Nullable BadgeImgInfo badgeImgInfo;

    final @Nullable BadgeGreyImgInfo badgeGreyImgInfo;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The eleven parameters follow the array order. Only __typename is checked, and the rest may
     * be null.
     */
    public Badge(@NotNull String __typename, @Nullable Boolean active, @Nullable Boolean awarded,
        @Nullable String awardedDate, @Nullable String tagId, @Nullable Integer postCount,
        @Nullable String name, @Nullable String id, @Nullable String description,
        @Nullable BadgeImgInfo badgeImgInfo, @Nullable BadgeGreyImgInfo badgeGreyImgInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.active = active;
      this.awarded = awarded;
      this.awardedDate = awardedDate;
      this.tagId = tagId;
      this.postCount = postCount;
      this.name = name;
      this.id = id;
      this.description = description;
      this.badgeImgInfo = badgeImgInfo;
      this.badgeGreyImgInfo = badgeGreyImgInfo;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Boolean active() {
      return this.active;
    }

    public @Nullable Boolean awarded() {
      return this.awarded;
    }

    public @Nullable String awardedDate() {
      return this.awardedDate;
    }

    public @Nullable String tagId() {
      return this.tagId;
    }

    public @Nullable Integer postCount() {
      return this.postCount;
    }

    public @Nullable String name() {
      return this.name;
    }

    public @Nullable String id() {
      return this.id;
    }

    public @Nullable String description() {
      return this.description;
    }

    public @Nullable BadgeImgInfo badgeImgInfo() {
      return this.badgeImgInfo;
    }

    public @Nullable BadgeGreyImgInfo badgeGreyImgInfo() {
      return this.badgeGreyImgInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes all eleven fields in array order. The index on each line must match the same
          // entry that the mapper reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], active);
          writer.writeBoolean($responseFields[2], awarded);
          writer.writeString($responseFields[3], awardedDate);
          writer.writeString($responseFields[4], tagId);
          writer.writeInt($responseFields[5], postCount);
          writer.writeString($responseFields[6], name);
          // The custom id goes through writeCustom, so the scalar adapters convert it rather than
          // a plain string write.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], id);
          writer.writeString($responseFields[8], description);
          // Each image object writes null when absent; otherwise it writes itself through its own
          // marshaller.
          writer.writeObject($responseFields[9], badgeImgInfo != null ? badgeImgInfo.marshaller() : null);
          writer.writeObject($responseFields[10], badgeGreyImgInfo != null ? badgeGreyImgInfo.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Built once and cached. It includes the strings of both nested image objects.
        $toString = "Badge{"
          + "__typename=" + __typename + ", "
          + "active=" + active + ", "
          + "awarded=" + awarded + ", "
          + "awardedDate=" + awardedDate + ", "
          + "tagId=" + tagId + ", "
          + "postCount=" + postCount + ", "
          + "name=" + name + ", "
          + "id=" + id + ", "
          + "description=" + description + ", "
          + "badgeImgInfo=" + badgeImgInfo + ", "
          + "badgeGreyImgInfo=" + badgeGreyImgInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuGetAllThemeBadgesQuery.Badge) {
        CmuGetAllThemeBadgesQuery.Badge that = (CmuGetAllThemeBadgesQuery.Badge) o;
        // All eleven fields must match. Each nullable field is compared null-safely, so two absent
        // values count as equal.
        return this.__typename.equals(that.__typename)
         && ((this.active == null) ? (that.active == null) : this.active.equals(that.active))
         && ((this.awarded == null) ? (that.awarded == null) : this.awarded.equals(that.awarded))
         && ((this.awardedDate == null) ? (that.awardedDate == null) : this.awardedDate.equals(that.awardedDate))
         && ((this.tagId == null) ? (that.tagId == null) : this.tagId.equals(that.tagId))
         && ((this.postCount == null) ? (that.postCount == null) : this.postCount.equals(that.postCount))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
         && ((this.badgeImgInfo == null) ? (that.badgeImgInfo == null) : this.badgeImgInfo.equals(that.badgeImgInfo))
         && ((this.badgeGreyImgInfo == null) ? (that.badgeGreyImgInfo == null) : this.badgeGreyImgInfo.equals(that.badgeGreyImgInfo));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Eleven rounds of h = (h * 1000003) ^ fieldHash. Boolean.hashCode gives 1231 for true and
      // 1237 for false, so active and awarded add one of those values, or 0 when null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (active == null) ? 0 : active.hashCode();
        h *= 1000003;
        h ^= (awarded == null) ? 0 : awarded.hashCode();
        h *= 1000003;
        h ^= (awardedDate == null) ? 0 : awardedDate.hashCode();
        h *= 1000003;
        h ^= (tagId == null) ? 0 : tagId.hashCode();
        h *= 1000003;
        h ^= (postCount == null) ? 0 : postCount.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (badgeImgInfo == null) ? 0 : badgeImgInfo.hashCode();
        h *= 1000003;
        h ^= (badgeGreyImgInfo == null) ? 0 : badgeGreyImgInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one mapper for each image type; both are reused for every badge this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<CmuGetAllThemeBadgesQuery.Badge> {
      final CmuGetAllThemeBadgesQuery.BadgeImgInfo.Mapper badgeImgInfoFieldMapper = new CmuGetAllThemeBadgesQuery.BadgeImgInfo.Mapper();

      final CmuGetAllThemeBadgesQuery.BadgeGreyImgInfo.Mapper badgeGreyImgInfoFieldMapper = new CmuGetAllThemeBadgesQuery.BadgeGreyImgInfo.Mapper();

      @Override
      public CmuGetAllThemeBadgesQuery.Badge map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean active = reader.readBoolean($responseFields[1]);
        final Boolean awarded = reader.readBoolean($responseFields[2]);
        final String awardedDate = reader.readString($responseFields[3]);
        final String tagId = reader.readString($responseFields[4]);
        final Integer postCount = reader.readInt($responseFields[5]);
        final String name = reader.readString($responseFields[6]);
        // readCustomType returns whatever the adapter for CustomType.ID produces. The cast assumes
        // a String, and a registered adapter that yields another type makes it throw
        // ClassCastException.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
        final String description = reader.readString($responseFields[8]);
        // The coloured image object is read through its own mapper; readObject hands that mapper a
        // reader for the nested object.
        final BadgeImgInfo badgeImgInfo = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<BadgeImgInfo>() {
          @Override
          public BadgeImgInfo read(ResponseReader reader) {
            return badgeImgInfoFieldMapper.map(reader);
          }
        });
        // The grey image object is read the same way, through its own mapper and field index 10.
        final BadgeGreyImgInfo badgeGreyImgInfo = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<BadgeGreyImgInfo>() {
          @Override
          public BadgeGreyImgInfo read(ResponseReader reader) {
            return badgeGreyImgInfoFieldMapper.map(reader);
          }
        });
        return new CmuGetAllThemeBadgesQuery.Badge(__typename, active, awarded, awardedDate, tagId, postCount, name, id, description, badgeImgInfo, badgeGreyImgInfo);
      }
    }
  }

  // Image description with height, imageURL and width, stored in that index order.
  public static class BadgeImgInfo {
    /**
     * The order is height, imageURL, width. BadgeGreyImgInfo uses a different order, so
     * index-based code in the two classes cannot be swapped.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageURL", "imageURL", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer height;

    final @Nullable String imageURL;

    final @Nullable Integer width;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; the size and URL may each be null.
     */
    public BadgeImgInfo(@NotNull String __typename, @Nullable Integer height,
        @Nullable String imageURL, @Nullable Integer width) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.height = height;
      this.imageURL = imageURL;
      this.width = width;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer height() {
      return this.height;
    }

    public @Nullable String imageURL() {
      return this.imageURL;
    }

    public @Nullable Integer width() {
      return this.width;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Indices 0 to 3 follow this class's array order: typename, height, URL, width.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], height);
          writer.writeString($responseFields[2], imageURL);
          writer.writeInt($responseFields[3], width);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BadgeImgInfo{"
          + "__typename=" + __typename + ", "
          + "height=" + height + ", "
          + "imageURL=" + imageURL + ", "
          + "width=" + width
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuGetAllThemeBadgesQuery.BadgeImgInfo) {
        CmuGetAllThemeBadgesQuery.BadgeImgInfo that = (CmuGetAllThemeBadgesQuery.BadgeImgInfo) o;
        // Only a BadgeImgInfo can compare equal here, so a BadgeGreyImgInfo with the same values
        // is never equal to it.
        return this.__typename.equals(that.__typename)
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
         && ((this.imageURL == null) ? (that.imageURL == null) : this.imageURL.equals(that.imageURL))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds in field order. A height of 64, for example, contributes 64 in the second
      // round, because Integer.hashCode is the value itself.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        h *= 1000003;
        h ^= (imageURL == null) ? 0 : imageURL.hashCode();
        h *= 1000003;
        h ^= (width == null) ? 0 : width.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A leaf mapper with no child mappers. It reads four scalars by index and builds the object.
     */
    public static final class Mapper implements ResponseFieldMapper<CmuGetAllThemeBadgesQuery.BadgeImgInfo> {
      @Override
      public CmuGetAllThemeBadgesQuery.BadgeImgInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer height = reader.readInt($responseFields[1]);
        final String imageURL = reader.readString($responseFields[2]);
        final Integer width = reader.readInt($responseFields[3]);
        return new CmuGetAllThemeBadgesQuery.BadgeImgInfo(__typename, height, imageURL, width);
      }
    }
  }

  // Holds the same kinds of values as BadgeImgInfo, but in the order width, height, imageURL, both
  // in its array and in its constructor.
  public static class BadgeGreyImgInfo {
    /**
     * Index 1 is width and index 2 is height here, the reverse of their positions in BadgeImgInfo.
     * The mapper and marshaller below follow this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("width", "width", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("height", "height", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("imageURL", "imageURL", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Integer width;

    final @Nullable Integer height;

    final @Nullable String imageURL;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * The parameter order matches the array order, so width comes before height, unlike the
     * BadgeImgInfo constructor.
     */
    public BadgeGreyImgInfo(@NotNull String __typename, @Nullable Integer width, @Nullable Integer height,
        @Nullable String imageURL) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.width = width;
      this.height = height;
      this.imageURL = imageURL;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Integer width() {
      return this.width;
    }

    public @Nullable Integer height() {
      return this.height;
    }

    public @Nullable String imageURL() {
      return this.imageURL;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Indices 0 to 3 follow this class's array order: typename, width, height, URL.
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], width);
          writer.writeInt($responseFields[2], height);
          writer.writeString($responseFields[3], imageURL);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BadgeGreyImgInfo{"
          + "__typename=" + __typename + ", "
          + "width=" + width + ", "
          + "height=" + height + ", "
          + "imageURL=" + imageURL
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CmuGetAllThemeBadgesQuery.BadgeGreyImgInfo) {
        CmuGetAllThemeBadgesQuery.BadgeGreyImgInfo that = (CmuGetAllThemeBadgesQuery.BadgeGreyImgInfo) o;
        // The instanceof test limits equality to this class, even when a BadgeImgInfo holds
        // identical values.
        return this.__typename.equals(that.__typename)
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height))
         && ((this.imageURL == null) ? (that.imageURL == null) : this.imageURL.equals(that.imageURL));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four rounds in the order typename, width, height, URL. Because that order differs from
      // BadgeImgInfo, the same numbers generally give a different hash in each class.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (width == null) ? 0 : width.hashCode();
        h *= 1000003;
        h ^= (height == null) ? 0 : height.hashCode();
        h *= 1000003;
        h ^= (imageURL == null) ? 0 : imageURL.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A leaf mapper. It reads width before height, following this class's own array indices.
     */
    public static final class Mapper implements ResponseFieldMapper<CmuGetAllThemeBadgesQuery.BadgeGreyImgInfo> {
      @Override
      public CmuGetAllThemeBadgesQuery.BadgeGreyImgInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Integer width = reader.readInt($responseFields[1]);
        final Integer height = reader.readInt($responseFields[2]);
        final String imageURL = reader.readString($responseFields[3]);
        return new CmuGetAllThemeBadgesQuery.BadgeGreyImgInfo(__typename, width, height, imageURL);
      }
    }
  }
}
