/*
 * Models a user's basic profile plus a nested badge list from a GraphQL response as a tree of
 * immutable value classes. The top-level object holds Badges, Badges holds a list of List entries,
 * each List entry may hold a BadgeDetail, and BadgeDetail wraps a Fragments holder for the
 * cmuBadgeOnlyImage fragment. Every level has its own $responseFields array, a Mapper that reads a
 * ResponseReader in that array's order, and a marshaller() that writes in the same order. Parsing
 * descends by handing a nested reader to the child's Mapper, and writing descends by handing the
 * child's marshaller to the writer. Each class caches toString and hashCode after first use.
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

public class BaseUserInfoWithBadges implements GraphqlFragment {
  /**
   * Selection text on UserInfo. The nested badges, list and badgeDetail blocks correspond to the
   * Badges, List and BadgeDetail classes, and the ...cmuBadgeOnlyImage spread corresponds to
   * BadgeDetail.Fragments.
   */
  public static final String FRAGMENT_DEFINITION = "fragment baseUserInfoWithBadges on UserInfo {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  imagePath\n"
      + "  badges {\n"
      + "    __typename\n"
      + "    list {\n"
      + "      __typename\n"
      + "      wear\n"
      + "      badgeDetail {\n"
      + "        __typename\n"
      + "        id\n"
      + "        ...cmuBadgeOnlyImage\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "  verifiedBadge\n"
      + "}";

  /**
   * Holds the top-level fields only; the contents of the badges object field at index 4 are
   * described by Badges.$responseFields. verifiedBadge follows it at index 5.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("imagePath", "imagePath", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("badges", "badges", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("verifiedBadge", "verifiedBadge", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  final String name;

  final String imagePath;

  /**
   * Nullable: when the response has no badges object, this stays null and marshaller() writes a
   * null object.
   */
  final Badges badges;

  final Boolean verifiedBadge;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public BaseUserInfoWithBadges(String __typename, String id, String name, String imagePath, Badges badges, Boolean verifiedBadge) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.name = name;
    this.imagePath = imagePath;
    this.badges = badges;
    this.verifiedBadge = verifiedBadge;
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

  public String imagePath() {
    return this.imagePath;
  }

  public Badges badges() {
    return this.badges;
  }

  public Boolean verifiedBadge() {
    return this.verifiedBadge;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], name);
        writer.writeString($responseFields[3], imagePath);
        // The nested marshaller is requested only when badges is present. Otherwise null is
        // passed, since calling marshaller() on a null reference would throw.
        writer.writeObject($responseFields[4], badges != null ? badges.marshaller() : null);
        writer.writeBoolean($responseFields[5], verifiedBadge);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "BaseUserInfoWithBadges{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "imagePath=" + imagePath + ", "
        + "badges=" + badges + ", "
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
    if (o instanceof BaseUserInfoWithBadges) {
      BaseUserInfoWithBadges that = (BaseUserInfoWithBadges) o;
      // Comparison recurses into Badges.equals, so two users are equal only if their whole badge
      // trees are equal.
      return this.__typename.equals(that.__typename)
       && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && ((this.imagePath == null) ? (that.imagePath == null) : this.imagePath.equals(that.imagePath))
       && ((this.badges == null) ? (that.badges == null) : this.badges.equals(that.badges))
       && ((this.verifiedBadge == null) ? (that.verifiedBadge == null) : this.verifiedBadge.equals(that.verifiedBadge));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Uses the same multiply-then-XOR scheme as the nested classes. badges.hashCode() pulls in
      // the hash of the whole badge tree, which is itself cached at each level.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (imagePath == null) ? 0 : imagePath.hashCode();
      h *= 1000003;
      h ^= (badges == null) ? 0 : badges.hashCode();
      h *= 1000003;
      h ^= (verifiedBadge == null) ? 0 : verifiedBadge.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<BaseUserInfoWithBadges> {
    /**
     * One Badges mapper is created per Mapper and reused for every map call.
     */
    final Badges.Mapper badgesFieldMapper = new Badges.Mapper();

    @Override
    public BaseUserInfoWithBadges map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      final String imagePath = reader.readString($responseFields[3]);
      // readObject hands the nested object's reader to this callback, which delegates to the
      // shared Badges mapper.
      final Badges badges = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Badges>() {
        @Override
        public Badges read(ResponseReader reader) {
          return badgesFieldMapper.map(reader);
        }
      });
      final Boolean verifiedBadge = reader.readBoolean($responseFields[5]);
      return new BaseUserInfoWithBadges(__typename, id, name, imagePath, badges, verifiedBadge);
    }
  }

  /**
   * Wrapper object around the badge entries; its own __typename is required, like the outer one.
   */
  public static class Badges {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("list", "list", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Here List means the nested badge-entry class below, which is why the JDK list type is
     * written out as java.util.List throughout this file. The list is stored as passed, without
     * copying.
     */
    final java.util.List<List> list;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Badges(String __typename, java.util.List<List> list) {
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
          writer.writeList($responseFields[1], list, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                // Items are cast to the nested List class. Null items are written as null objects
                // instead of having marshaller() called on them.
                listItemWriter.writeObject(item != null ? ((List) item).marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The list's text calls each List entry's toString, so this string spans the whole nested
      // tree.
      if ($toString == null) {
        $toString = "Badges{"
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
      if (o instanceof Badges) {
        Badges that = (Badges) o;
        // List equality compares entries in order, using List.equals on each.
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
        // java.util.List.hashCode combines the hashes of its entries, and each List entry memoizes
        // its own.
        h ^= (list == null) ? 0 : list.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Badges> {
      /**
       * A single List mapper is kept on this Mapper and parses every entry of the list.
       */
      final List.Mapper listFieldMapper = new List.Mapper();

      @Override
      public Badges map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and turned into a List entry by listFieldMapper,
        // using the reader that readObject supplies for that item.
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
        return new Badges(__typename, list);
      }
    }
  }

  /**
   * One badge entry: whether it is worn, and its optional detail object.
   */
  public static class List {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("wear", "wear", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("badgeDetail", "badgeDetail", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Boxed so an absent wear value remains null.
     */
    final Boolean wear;

    final BadgeDetail badgeDetail;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public List(String __typename, Boolean wear, BadgeDetail badgeDetail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.wear = wear;
      this.badgeDetail = badgeDetail;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean wear() {
      return this.wear;
    }

    public BadgeDetail badgeDetail() {
      return this.badgeDetail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], wear);
          // Same null guard as for badges: a missing detail is written as a null object.
          writer.writeObject($responseFields[2], badgeDetail != null ? badgeDetail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "List{"
          + "__typename=" + __typename + ", "
          + "wear=" + wear + ", "
          + "badgeDetail=" + badgeDetail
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
        // Recurses into BadgeDetail.equals, which in turn compares the fragment holder.
        return this.__typename.equals(that.__typename)
         && ((this.wear == null) ? (that.wear == null) : this.wear.equals(that.wear))
         && ((this.badgeDetail == null) ? (that.badgeDetail == null) : this.badgeDetail.equals(that.badgeDetail));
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
        h ^= (wear == null) ? 0 : wear.hashCode();
        h *= 1000003;
        h ^= (badgeDetail == null) ? 0 : badgeDetail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<List> {
      final BadgeDetail.Mapper badgeDetailFieldMapper = new BadgeDetail.Mapper();

      @Override
      public List map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean wear = reader.readBoolean($responseFields[1]);
        // Delegates the nested detail object to the BadgeDetail mapper kept on this Mapper
        // instance.
        final BadgeDetail badgeDetail = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<BadgeDetail>() {
          @Override
          public BadgeDetail read(ResponseReader reader) {
            return badgeDetailFieldMapper.map(reader);
          }
        });
        return new List(__typename, wear, badgeDetail);
      }
    }
  }

  /**
   * Detail of one badge: its type name and id plus the fields contributed by the cmuBadgeOnlyImage
   * fragment, all read from and written to the same object level.
   */
  public static class BadgeDetail {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    /**
     * Never null, because the constructor rejects null, so equals and hashCode use it without
     * guards.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public BadgeDetail(String __typename, String id, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
      // Unlike id, fragments is required; a detail whose fragment holder is missing fails here.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // Fragment fields are written with the same writer, so they land in this object rather
          // than in a nested one.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "BadgeDetail{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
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
      if (o instanceof BadgeDetail) {
        BadgeDetail that = (BadgeDetail) o;
        return this.__typename.equals(that.__typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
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
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        // No null branch is needed, because the constructor guarantees fragments is set.
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<BadgeDetail> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public BadgeDetail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        // The same reader, not a nested one, is passed on, so the fragment's fields are read from
        // this detail object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new BadgeDetail(__typename, id, fragments);
      }
    }

    /**
     * Holder for the fragment spread, so BadgeDetail can expose it as one typed value. Its
     * equality and hash depend only on cmuBadgeOnlyImage.
     */
    public static class Fragments {
      final CmuBadgeOnlyImage cmuBadgeOnlyImage;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(CmuBadgeOnlyImage cmuBadgeOnlyImage) {
        // Null is rejected, so the fragment read must yield a value for every BadgeDetail.
        this.cmuBadgeOnlyImage = Utils.checkNotNull(cmuBadgeOnlyImage, "cmuBadgeOnlyImage == null");
      }

      public CmuBadgeOnlyImage cmuBadgeOnlyImage() {
        return this.cmuBadgeOnlyImage;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment is given the fragment's own marshaller and applies it on the current
            // writer.
            writer.writeFragment(cmuBadgeOnlyImage.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "cmuBadgeOnlyImage=" + cmuBadgeOnlyImage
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
          return this.cmuBadgeOnlyImage.equals(that.cmuBadgeOnlyImage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // With one field, h is 1000003 XOR cmuBadgeOnlyImage.hashCode(). For example, a fragment
          // hash of 3 gives 1000003 ^ 3 = 1000000.
          int h = 1;
          h *= 1000003;
          h ^= cmuBadgeOnlyImage.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Single fragment entry passed to readFragment. It lives on this Mapper, apart from
         * BadgeDetail.$responseFields.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final CmuBadgeOnlyImage.Mapper cmuBadgeOnlyImageFieldMapper = new CmuBadgeOnlyImage.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The callback hands the reader to the shared CmuBadgeOnlyImage mapper. A null result
          // makes the Fragments constructor throw.
          final CmuBadgeOnlyImage cmuBadgeOnlyImage = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<CmuBadgeOnlyImage>() {
            @Override
            public CmuBadgeOnlyImage read(ResponseReader reader) {
              return cmuBadgeOnlyImageFieldMapper.map(reader);
            }
          });
          return new Fragments(cmuBadgeOnlyImage);
        }
      }
    }
  }
}
