/*
 * Builds one request without a client token, prints the SDK request and a ReadOnly round trip,
 * then runs two getters and prints each result as an Either.
 */
package zio.aws.marketplacedeployment.model

import java.time.Instant

/**
 * An example for a caller: builds a request, shows the SDK request and the round trip, and runs
 * two getters.
 */
object PutDeploymentParameterExample {

  def main(args: Array[String]): Unit = {
    val request = PutDeploymentParameterRequest(
      agreementId = primitives.ResourceId("agmt-example"),
      catalog = primitives.Catalog("AWSMarketplace"),
      deploymentParameter = DeploymentParameterInput(
        name = primitives.DeploymentParameterName("api-key"),
        secretString = primitives.SecretString("example-secret")
      ),
      expirationDate = primitives.SyntheticTimestamp_date_time(Instant.parse("2027-06-30T00:00:00Z")),
      productId = primitives.ResourceId("prod-example"),
      tags = Map(
        primitives.TagKey("team") -> primitives.TagValue("platform"),
        primitives.TagKey("stage") -> primitives.TagValue("test")
      )
    )
    println(s"SDK request: ${request.buildAwsValue()}")
    // asReadOnly then asEditable should rebuild the same case class, so the next line is expected
    // to print true.
    val editable = request.asReadOnly.asEditable
    println(s"asReadOnly.asEditable: $editable")
    println(s"equals the original: ${editable == request}")
    // The unsafe block supplies the implicit Unsafe token that the default runtime's unsafe.run
    // requires.
    zio.Unsafe.unsafe { implicit unsafe =>
      // either moves a getter's typed failure, such as FieldIsNone, into a Left, so
      // getOrThrowFiberFailure throws only when the effect dies or is interrupted.
      def run[E, A](effect: zio.ZIO[Any, E, A]): Either[E, A] =
        zio.Runtime.default.unsafe.run(effect.either).getOrThrowFiberFailure()
      println(s"getAgreementId: ${run(request.asReadOnly.getAgreementId)}")
      // Prints a Right with the token if the request holds one, or a Left naming clientToken if
      // the field is absent.
      println(s"getClientToken: ${run(request.asReadOnly.getClientToken)}")
    }
  }
}
