package zio.aws.core

import zio.prelude.data.Optional

/**
 * Helps build the SDK's values of type T, through the BuilderOps it brings into scope.
 */
trait BuilderHelper[T] {
  implicit class BuilderOps[B](builder: B) {

    /**
     * Calls the setter with the value when present, and hands the builder back unchanged when
     * absent.
     */
    def optionallyWith[A](value: Optional[A])(setter: B => A => B): B =
      value.fold(builder)(setter(builder))
  }
}

object BuilderHelper {
  def apply[T]: BuilderHelper[T] = new BuilderHelper[T] {}
}
