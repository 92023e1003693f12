package Rm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// kotlinx.serialization.Serializable
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface j_2 {
}
