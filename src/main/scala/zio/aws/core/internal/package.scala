package zio.aws.core

import zio.prelude.data.Optional

package object internal {

  /**
   * Null becomes Optional.Absent, and any other value Optional.Present.
   */
  def optionalFromNullable[A](value: A): Optional[A] =
    Optional.OptionIsNullable(Option(value))
}
