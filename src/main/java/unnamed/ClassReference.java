/*
 * Wraps a Java Class as a KClass, reporting Kotlin-style qualified and simple names, instance
 * checks, and equality keyed on the class ClassReferences.javaObjectType yields. A static table
 * built once at class load maps twenty-three listed classes to their position in a fixed list, and
 * isInstance consults it before falling back to plain Class checks. Name lookups go through
 * ClassNames first and fall back to the JVM names.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Map;

public final class ClassReference
   implements KClass,
               ClassReferenceSource {
   /**
    * Maps each listed class to its zero-based list position, e.g. Function0 to 0, Subscriber to 3
    * and Function14 to 22, so the order of the list fixes every value.
    */
   public static final Map typeIndices;
   public final Class jClass;

   static {
      Iterable functionClasses = ListBuilders.listOf(new Class[]{
            Function0.class,
            Function1.class,
            Function2.class,
            Subscriber.class,
            TripleFunction.class,
            Function4.class,
            Function5.class,
            SchemaMarker.class,
            Function6.class,
            SuspendableKey.class,
            Function7.class,
            Function8.class,
            Function9.class,
            Function10.class,
            UnitFunction.class,
            Function11.class,
            ReadOnlyMapper.class,
            AdSubmissionSource.class,
            Function12.class,
            Function13.class,
            MarkerType.class,
            DensityScope.class,
            Function14.class
      });
      ArrayList pairs = new ArrayList<>(IterableUtils.collectionSizeOrDefault(functionClasses, 10));
      int index = 0;
      for (Object element : functionClasses) {
         int nextIndex = index + 1;
         // index turns negative only after int overflow, which aborts building the table through
         // throwIndexOverflow.
         if (index < 0) {
            ListBuilders.throwIndexOverflow();
            throw null;
         }
         Class functionClass = (Class) element;
         Integer boxedIndex = index;
         pairs.add(new KeyValuePair(functionClass, boxedIndex));
         index = nextIndex;
      }
      typeIndices = MapOf.toMap(pairs);
   }

   public ClassReference(Class jClass) {
      this.jClass = jClass;
   }

   @Override
   public final Class getJClass() {
      return this.jClass;
   }

   public final String getQualifiedName() {
      Class jClass = this.jClass;
      String arrayName = null;
      // Anonymous and local classes have no qualified name, so null is returned for them.
      if (jClass.isAnonymousClass() || jClass.isLocalClass()) {
         return null;
      }
      // Every array yields either a ClassNames-derived primitive name with "Array" appended or,
      // for object arrays and unmapped primitives, the fixed "kotlin.Array".
      if (jClass.isArray()) {
         Class componentType = jClass.getComponentType();
         if (componentType.isPrimitive()) {
            String kotlinName = ClassNames.toKotlinName(componentType.getName());
            if (kotlinName != null) {
               arrayName = kotlinName.concat("Array");
            }
         }
         return arrayName == null ? "kotlin.Array" : arrayName;
      }
      String kotlinName = ClassNames.toKotlinName(jClass.getName());
      if (kotlinName == null) {
         return jClass.getCanonicalName();
      }
      return kotlinName;
   }

   public final String getSimpleName() {
      Class jClass = this.jClass;
      String arrayName = null;
      if (jClass.isAnonymousClass()) {
         return null;
      }
      // For a local class the enclosing method or constructor name plus "$" is handed to
      // substringAfterPrefix with the full name as fallback; without either, the text after the
      // first '$' is used, so "a$B" gives "B", and a name with no '$' is returned whole.
      if (jClass.isLocalClass()) {
         String name = jClass.getSimpleName();
         Method enclosingMethod = jClass.getEnclosingMethod();
         if (enclosingMethod != null) {
            return StringUtils.substringAfterPrefix(name, enclosingMethod.getName() + "$", name);
         }
         Constructor enclosingConstructor = jClass.getEnclosingConstructor();
         if (enclosingConstructor != null) {
            return StringUtils.substringAfterPrefix(name, enclosingConstructor.getName() + "$", name);
         }
         int separatorIndex = StringUtils.indexOfChar(name, '$', 0, 6);
         if (separatorIndex == -1) {
            return name;
         }
         separatorIndex++;
         return name.substring(separatorIndex, name.length());
      }
      if (jClass.isArray()) {
         Class componentType = jClass.getComponentType();
         if (componentType.isPrimitive()) {
            String kotlinName = ClassNames.toKotlinSimpleName(componentType.getName());
            if (kotlinName != null) {
               arrayName = kotlinName.concat("Array");
            }
         }
         return arrayName == null ? "Array" : arrayName;
      }
      String kotlinName = ClassNames.toKotlinSimpleName(jClass.getName());
      if (kotlinName == null) {
         return jClass.getSimpleName();
      }
      return kotlinName;
   }

   /**
    * Classes in typeIndices are checked through ByteArrayConverter.isBoxedIntOf with their stored
    * index instead of Class.isInstance. A primitive class is swapped for the type javaObjectType
    * returns, since Class.isInstance on a primitive class is false for any value.
    */
   public final boolean isInstance(Object value) {
      Class jClass = this.jClass;
      Map typeIndices = ClassReference.typeIndices;
      Number arity = (Integer) typeIndices.get(jClass);
      if (arity != null) {
         return ByteArrayConverter.isBoxedIntOf(arity.intValue(), value);
      }
      return (jClass.isPrimitive() ? ClassReferences.javaObjectType(Reflection.getOrCreateKotlinClass(jClass)) : jClass).isInstance(value);
   }

   @Override
   public final boolean equals(Object other) {
      // Equality and hashCode both use javaObjectType of the reference, which keeps them
      // consistent with each other.
      return other instanceof ClassReference && ClassReferences.javaObjectType(this).equals(ClassReferences.javaObjectType((KClass) other));
   }

   @Override
   public final int hashCode() {
      return ClassReferences.javaObjectType(this).hashCode();
   }

   @Override
   public final String toString() {
      return this.jClass.toString() + " (Kotlin reflection is not available)";
   }
}
