package zio.aws.core

import zio.prelude.data.Optional

/**
 * The error of a ZIO getter: FieldIsNone names an optional field that is absent.
 */
sealed trait AwsError

final case class FieldIsNone(field: String) extends AwsError

object AwsError {

  /**
   * Succeeds with the value when present; fails with FieldIsNone naming the field when absent.
   */
  def unwrapOptionField[A](
    name: String,
    value: Optional[A]
  ): zio.ZIO[Any, AwsError, A] =
    value.fold[zio.ZIO[Any, AwsError, A]](zio.ZIO.fail(FieldIsNone(name)))(
      zio.ZIO.succeed(_)
    )
}
