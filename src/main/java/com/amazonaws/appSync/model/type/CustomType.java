package com.amazonaws.appSync.model.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * The custom scalars of the AppSync schema. Only ID is used by the operations; it is carried as a
 * java.lang.String.
 */
public enum CustomType implements ScalarType {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public String className() {
      return "java.lang.String";
    }
  }
}
