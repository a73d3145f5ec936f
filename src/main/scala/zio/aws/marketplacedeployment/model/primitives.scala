/*
 * Gives the model's values distinct types as zio-prelude subtypes of String or Instant, each
 * object paired with an alias for its Type. Because each type is a subtype, a value can be used
 * wherever its String or Instant is expected, while the model classes use wrap and unwrap to cross
 * between the two.
 */
package zio.aws.marketplacedeployment.model

import java.time.Instant
import zio.prelude.Subtype

package object primitives {

  /**
   * A Subtype whose wrap is public, so the model can wrap the values that the SDK hands back.
   */
  abstract class OpenSubtype[A] extends Subtype[A] {
    /**
     * Calls straight through to the inherited wrap, so wrapping adds no step of its own.
     */
    override def wrap(value: A): Type = super.wrap(value)
  }

  object Catalog extends OpenSubtype[String]
  type Catalog = Catalog.Type
  object ClientToken extends OpenSubtype[String]
  type ClientToken = ClientToken.Type
  object DeploymentParameterName extends OpenSubtype[String]
  type DeploymentParameterName = DeploymentParameterName.Type
  object ResourceId extends OpenSubtype[String]
  type ResourceId = ResourceId.Type
  object SecretString extends OpenSubtype[String]
  type SecretString = SecretString.Type
  object SyntheticTimestamp_date_time extends OpenSubtype[Instant]
  type SyntheticTimestamp_date_time = SyntheticTimestamp_date_time.Type
  object TagKey extends OpenSubtype[String]
  type TagKey = TagKey.Type
  object TagValue extends OpenSubtype[String]
  type TagValue = TagValue.Type
}
