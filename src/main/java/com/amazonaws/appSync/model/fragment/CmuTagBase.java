/*
 * Holds one Tag as selected by the cmuTagBase GraphQL fragment and converts it both ways between a
 * response and Java objects. A Mapper reads a ResponseReader field by field in the index order of
 * $responseFields, hands tagImgInfo, badges and level to the nested classes' mappers, and builds a
 * CmuTagBase whose fields are all final. marshaller() walks the same fields in the same order to
 * write them back. Badges and Level hold only __typename of their own; the rest comes from the
 * cmuBadge and levelImage fragments, read at the same object level through a Fragments wrapper.
 * Each class lazily caches its toString and hashCode, which works because the fields they read
 * never change.
 */
package com.amazonaws.appSync.model.fragment;

import com.amazonaws.appSync.model.type.CustomType;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

/**
 * Value object for one tag: equals and hashCode compare every field, and marshaller() lets the
 * fragment be written back through a ResponseWriter as GraphqlFragment requires.
 */
public class CmuTagBase implements GraphqlFragment {
  /**
   * GraphQL text of the fragment. Its top-level selections appear in the same order as the entries
   * of $responseFields, so the two must be edited together. The ...cmuBadge and ...levelImage
   * spreads are why Badges and Level keep their data in Fragments wrappers instead of plain
   * fields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment cmuTagBase on Tag {\n"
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
      + "}";

  /**
   * Field descriptors, looked up by position from both marshaller() and Mapper.map. The arguments
   * are response name, schema field name, arguments, optional flag and conditions. Only
   * __typename, name and id are marked non-optional, matching the null checks in the constructor.
   * Moving an entry without updating every index that uses it would read or write the wrong field.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("tagImgInfo", "tagImgInfo", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("level", "level", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("unusedFields", "unusedFields", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("hashtagSuggestion", "hashtagSuggestion", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("verifiedBadge", "verifiedBadge", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String type;

  final String name;

  /**
   * Carried as a String because the ID custom scalar maps to java.lang.String in CustomType.
   */
  final String id;

  final TagImgInfo tagImgInfo;

  final Badges badges;

  final Level level;

  final java.util.List<String> unusedFields;

  final java.util.List<String> hashtagSuggestion;

  final Boolean verifiedBadge;

  /**
   * Cache for toString(). It is transient so it is left out of serialization, and volatile so a
   * value set by one thread is seen by others. Two threads may build it at the same time, which
   * only repeats work because the inputs are final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is used instead of testing $hashCode for zero, so a hash that really equals 0
   * is still cached and not recomputed on every call.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * The required arguments __typename, name and id go through Utils.checkNotNull, and the call
   * fails with the given message when one is null. Every other argument may be null. Lists are
   * stored exactly as passed, with no copy.
   */
  public CmuTagBase(String __typename, String type, String name, String id, TagImgInfo tagImgInfo, Badges badges, Level level, java.util.List<String> unusedFields, java.util.List<String> hashtagSuggestion, Boolean verifiedBadge) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.type = type;
    this.name = Utils.checkNotNull(name, "name == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.tagImgInfo = tagImgInfo;
    this.badges = badges;
    this.level = level;
    this.unusedFields = unusedFields;
    this.hashtagSuggestion = hashtagSuggestion;
    this.verifiedBadge = verifiedBadge;
  }

  public String __typename() {
    return this.__typename;
  }

  public String type() {
    return this.type;
  }

  public String name() {
    return this.name;
  }

  public String id() {
    return this.id;
  }

  public TagImgInfo tagImgInfo() {
    return this.tagImgInfo;
  }

  public Badges badges() {
    return this.badges;
  }

  public Level level() {
    return this.level;
  }

  public java.util.List<String> unusedFields() {
    return this.unusedFields;
  }

  public java.util.List<String> hashtagSuggestion() {
    return this.hashtagSuggestion;
  }

  public Boolean verifiedBadge() {
    return this.verifiedBadge;
  }

  /**
   * Returns a new marshaller closed over this instance. Each write uses the descriptor at the same
   * index that Mapper.map reads from.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], type);
        writer.writeString($responseFields[2], name);
        // The cast is needed because the array is typed as ResponseField, while writeCustom takes
        // the custom-type descriptor that forCustomType created.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], id);
        // A null nested object is passed as a null marshaller, so the field is still written and
        // marshaller() is never called on null.
        writer.writeObject($responseFields[4], tagImgInfo != null ? tagImgInfo.marshaller() : null);
        writer.writeObject($responseFields[5], badges != null ? badges.marshaller() : null);
        writer.writeObject($responseFields[6], level != null ? level.marshaller() : null);
        // The ListWriter receives the list as a raw List, so each item is cast back to String
        // before it is written.
        writer.writeList($responseFields[7], unusedFields, new ResponseWriter.ListWriter() {
          @Override
          public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeString((String) item);
            }
          }
        });
        writer.writeList($responseFields[8], hashtagSuggestion, new ResponseWriter.ListWriter() {
          @Override
          public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeString((String) item);
            }
          }
        });
        writer.writeBoolean($responseFields[9], verifiedBadge);
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call only. Nested objects add their own cached toString output.
    if ($toString == null) {
      $toString = "CmuTagBase{"
        + "__typename=" + __typename + ", "
        + "type=" + type + ", "
        + "name=" + name + ", "
        + "id=" + id + ", "
        + "tagImgInfo=" + tagImgInfo + ", "
        + "badges=" + badges + ", "
        + "level=" + level + ", "
        + "unusedFields=" + unusedFields + ", "
        + "hashtagSuggestion=" + hashtagSuggestion + ", "
        + "verifiedBadge=" + verifiedBadge
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CmuTagBase) {
      CmuTagBase that = (CmuTagBase) o;
      // Required fields are compared directly because the constructor rules out null for them.
      // Optional fields use the null-safe ternary, so two nulls count as equal.
      return this.__typename.equals(that.__typename)
       && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
       && this.name.equals(that.name)
       && this.id.equals(that.id)
       && ((this.tagImgInfo == null) ? (that.tagImgInfo == null) : this.tagImgInfo.equals(that.tagImgInfo))
       && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges))
       && ((this.level == null) ? (that.level == null) : this.level.equals(that.level))
       && ((this.unusedFields == null) ? (that.unusedFields == null) : this.unusedFields.equals(that.unusedFields))
       && ((this.hashtagSuggestion == null) ? (that.hashtagSuggestion == null) : this.hashtagSuggestion.equals(that.hashtagSuggestion))
       && ((this.verifiedBadge == null) ? (that.verifiedBadge == null) : this.verifiedBadge.equals(that.verifiedBadge));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Folds each field into h in declaration order: multiply by 1000003, then XOR with the
      // field's hash, using 0 for null. Int overflow simply wraps. Worked start: h = 1 * 1000003 =
      // 1000003, then XOR with __typename.hashCode(). The next multiply gives a product near
      // 10^12, which wraps within the int range.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (tagImgInfo == null) ? 0 : tagImgInfo.hashCode();
      h *= 1000003;
      h ^= (badges == null) ? 0 : badges.hashCode();
      h *= 1000003;
      h ^= (level == null) ? 0 : level.hashCode();
      h *= 1000003;
      h ^= (unusedFields == null) ? 0 : unusedFields.hashCode();
      h *= 1000003;
      h ^= (hashtagSuggestion == null) ? 0 : hashtagSuggestion.hashCode();
      h *= 1000003;
      h ^= (verifiedBadge == null) ? 0 : verifiedBadge.hashCode();
      // The hash is stored before the flag is set. Because both are volatile, a thread that sees
      // the flag as true also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Reads a CmuTagBase from a response. The three child mappers are created once per Mapper and
   * reused on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<CmuTagBase> {
    final TagImgInfo.Mapper tagImgInfoFieldMapper = new TagImgInfo.Mapper();

    final Badges.Mapper badgesFieldMapper = new Badges.Mapper();

    final Level.Mapper levelFieldMapper = new Level.Mapper();

    @Override
    public CmuTagBase map(ResponseReader reader) {
      // Reads follow the index order of $responseFields, and the values go straight into the
      // constructor in the same order as its parameters.
      final String __typename = reader.readString($responseFields[0]);
      final String type = reader.readString($responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      // The same cast as in the marshaller, because readCustomType takes the custom-type
      // descriptor.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      // The ObjectReader callback receives a reader for the nested tagImgInfo object and delegates
      // to the reused child mapper.
      final TagImgInfo tagImgInfo = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<TagImgInfo>() {
        @Override
        public TagImgInfo read(ResponseReader reader) {
          return tagImgInfoFieldMapper.map(reader);
        }
      });
      final Badges badges = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Badges>() {
        @Override
        public Badges read(ResponseReader reader) {
          return badgesFieldMapper.map(reader);
        }
      });
      final Level level = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Level>() {
        @Override
        public Level read(ResponseReader reader) {
          return levelFieldMapper.map(reader);
        }
      });
      // Each element is read as a String through the ListItemReader. The same pattern follows for
      // hashtagSuggestion.
      final java.util.List<String> unusedFields = reader.readList($responseFields[7], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      final java.util.List<String> hashtagSuggestion = reader.readList($responseFields[8], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readString();
        }
      });
      final Boolean verifiedBadge = reader.readBoolean($responseFields[9]);
      return new CmuTagBase(__typename, type, name, id, tagImgInfo, badges, level, unusedFields, hashtagSuggestion, verifiedBadge);
    }
  }

  /**
   * Image details of the tag. Only __typename is required; imageURL, width and height may each be
   * null.
   */
  public static class TagImgInfo {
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

    /**
     * Only __typename is checked, matching the single non-optional descriptor above.
     */
    public TagImgInfo(String __typename, String imageURL, Integer width, Integer height) {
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
          // width and height are boxed Integers, so a null value is handed to writeInt as is.
          writer.writeInt($responseFields[2], width);
          writer.writeInt($responseFields[3], height);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "TagImgInfo{"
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
      if (o instanceof TagImgInfo) {
        TagImgInfo that = (TagImgInfo) o;
        return this.__typename.equals(that.__typename)
         && ((this.imageURL == null) ? (that.imageURL == null) : this.imageURL.equals(that.imageURL))
         && ((this.width == null) ? (that.width == null) : this.width.equals(that.width))
         && ((this.height == null) ? (that.height == null) : this.height.equals(that.height));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same fold as the outer hashCode. Example: a width of null and a width of 0 both contribute
      // 0 here, yet equals tells them apart, which is allowed for hash codes.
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
     * Stateless mapper that reads the four descriptors in index order.
     */
    public static final class Mapper implements ResponseFieldMapper<TagImgInfo> {
      @Override
      public TagImgInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String imageURL = reader.readString($responseFields[1]);
        final Integer width = reader.readInt($responseFields[2]);
        final Integer height = reader.readInt($responseFields[3]);
        return new TagImgInfo(__typename, imageURL, width, height);
      }
    }
  }

  /**
   * Wrapper for the badges selection. Apart from __typename, its content is whatever the cmuBadge
   * fragment selects, held in Fragments and read from the same object level.
   */
  public static class Badges {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required. Because fragments is never null after construction,
     * marshaller(), equals and hashCode use it without a check.
     */
    public Badges(String __typename, Fragments fragments) {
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
          // Writes __typename first, then lets Fragments write the cmuBadge fields into the same
          // writer. Those fields therefore sit beside __typename rather than inside a nested
          // object.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Badges{"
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
      if (o instanceof Badges) {
        Badges that = (Badges) o;
        // No null checks are needed, since the constructor guarantees both fields.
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

    public static final class Mapper implements ResponseFieldMapper<Badges> {
      /**
       * Created once per Badges.Mapper and reused for each badges object read.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Badges map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so the fragment's fields are read from this badges object
        // itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Badges(__typename, fragments);
      }
    }

    /**
     * Holds the cmuBadge fragment data for one Badges object. It is required, so a Badges always
     * carries a CmuBadge.
     */
    public static class Fragments {
      final CmuBadge cmuBadge;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuBadge cmuBadge) {
        this.cmuBadge = Utils.checkNotNull(cmuBadge, "cmuBadge == null");
      }

      public CmuBadge cmuBadge() {
        return this.cmuBadge;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates the fragment's fields to the marshaller that CmuBadge provides.
            writer.writeFragment(cmuBadge.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuBadge=" + cmuBadge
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
          // Equality depends only on the wrapped CmuBadge.
          return this.cmuBadge.equals(that.cmuBadge);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Single-field fold: the result is 1000003 XOR cmuBadge.hashCode().
          h ^= cmuBadge.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Single descriptor built with forFragment. readFragment uses it to read the cmuBadge data
         * out of the current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuBadge.Mapper cmuBadgeFieldMapper = new CmuBadge.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback hands the reader to the reused CmuBadge mapper, and its result must be
          // non-null to pass the Fragments constructor.
          final CmuBadge cmuBadge = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuBadge>() {
            @Override
            public CmuBadge read(ResponseReader reader) {
              return cmuBadgeFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuBadge);
        }
      }
    }
  }

  /**
   * Wrapper for the level selection, built the same way as Badges but around the levelImage
   * fragment.
   */
  public static class Level {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, as in Badges.
     */
    public Level(String __typename, Fragments fragments) {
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
          // Writes __typename, then the levelImage fields into the same writer, at the same level.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Level{"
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
      if (o instanceof Level) {
        Level that = (Level) o;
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

    public static final class Mapper implements ResponseFieldMapper<Level> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Level map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so levelImage is read from this level object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Level(__typename, fragments);
      }
    }

    /**
     * Holds the required levelImage fragment data for one Level object.
     */
    public static class Fragments {
      final LevelImage levelImage;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(LevelImage levelImage) {
        this.levelImage = Utils.checkNotNull(levelImage, "levelImage == null");
      }

      public LevelImage levelImage() {
        return this.levelImage;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates the fragment's fields to the marshaller that LevelImage provides.
            writer.writeFragment(levelImage.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "levelImage=" + levelImage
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
          return this.levelImage.equals(that.levelImage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Single-field fold: the result is 1000003 XOR levelImage.hashCode().
          h ^= levelImage.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Single forFragment descriptor that readFragment uses to read levelImage from the current
         * object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final LevelImage.Mapper levelImageFieldMapper = new LevelImage.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback hands the reader to the reused LevelImage mapper. A null result would
          // fail the Fragments constructor check.
          final LevelImage levelImage = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<LevelImage>() {
            @Override
            public LevelImage read(ResponseReader reader) {
              return levelImageFieldMapper.map(reader);
            }
          });
          return new Fragments(levelImage);
        }
      }
    }
  }
}
